package obg.common.core.feature;

/**
 * Holds feature instances keyed by FeatureName value and applies states read from
 * per-configuration JSON files.
 */
public interface FeatureRegistry {

    FeatureState getFeature(String featureKey);

    /**
     * Retrieves a Feature for the specified class type based on it's FeatureName annotation key
     * @param featureType class Type of the feature to retrieve
     * @param <T>     class type of the feature & generic type of the FeatureState
     * @return the corresponding FeatureState for this feature class
     */
    <T> FeatureState<T> getFeature(Class<? extends Feature<T>> featureType);

    /**
     * Only the feature classes given are registered; passing none registers nothing.
     */
    void register(String configuration, Class<? extends Feature>... featureDefinitions);

    /**
     * Registers every nested class of the collection that implements Feature.
     */
    void register(String configuration, Class<? extends FeatureCollection> featureDefinitions);
}
