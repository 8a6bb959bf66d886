package obg.common.core.feature;

/**
 * Read access to a feature's current state.
 *
 * @param <T> type of the state
 */
public interface FeatureState<T> {

    T getState();
}
