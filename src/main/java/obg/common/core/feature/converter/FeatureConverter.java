package obg.common.core.feature.converter;

/**
 * Turns a feature's configured string into its state.
 *
 * @param <T> type of the state
 */
public interface FeatureConverter<T> {

    /**
     * @return the state, or null if the value is not valid for this type
     */
    T convert(String value);
}
