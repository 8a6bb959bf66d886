package obg.common.core.feature;

import obg.common.core.feature.converter.FeatureConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Feature with a default state; configured strings are turned into the state by a converter.
 *
 * @param <T> type of the state
 */
public abstract class AbstractFeature<T> implements Feature<T>, FeatureState<T> {

    private static final Logger log = LoggerFactory.getLogger(AbstractFeature.class);

    private final T defaultState;

    private final FeatureConverter<T> converter;

    private volatile T state;

    protected AbstractFeature(T defaultState, FeatureConverter<T> converter) {
        this.defaultState = defaultState;
        this.converter = converter;
        this.state = defaultState;
    }

    /**
     * A null value or one the converter cannot read sets the default state back.
     */
    @Override
    public void setState(String value) {
        T converted = null;
        if (value != null) {
            converted = converter.convert(value);
            if (converted == null) {
                log.warn(String.format("Feature [%s] has an invalid state [%s]; using the default [%s]", getClass().getName(), value, defaultState));
            }
        }
        state = converted != null ? converted : defaultState;
    }

    @Override
    public T getState() {
        return state;
    }
}
