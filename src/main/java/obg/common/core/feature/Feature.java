package obg.common.core.feature;

/**
 * A feature whose state is read from the feature configuration as a string.
 *
 * @param <T> type of the feature's state
 */
public interface Feature<T> {

    /**
     * Sets the state from its configured string form.
     */
    void setState(String state);
}
