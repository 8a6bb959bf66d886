/*
 * Keeps one shared map from feature name to feature instance and sets each instance's state from
 * JSON asset files. Registering under a configuration name creates each feature class by
 * reflection and keys it by its FeatureName annotation. It then remembers the configuration and
 * loads features/<configuration>.json at once, and updateFeatures() later reloads every remembered
 * configuration. Because the map is shared, a file can set the state of any registered feature,
 * whatever configuration it was registered under, and the file applied last wins. The injected
 * application and parser must be present before any registration, since loading reads both.
 */
package obg.common.core.feature.impl;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.feature.Feature;
import obg.common.core.feature.FeatureCollection;
import obg.common.core.feature.FeatureName;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.feature.FeatureState;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;
import obg.global.core.utils.ReflectionHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeatureRegistryImpl implements FeatureRegistry {

    private final static Logger log = LoggerFactory.getLogger(FeatureRegistryImpl.class);

    /**
     * Holds the configurations that registered at least one feature; as a HashSet it keeps a
     * repeated name once and gives no fixed reload order.
     */
    Set<String /*configuration*/> references = new HashSet<>();

    /**
     * A second class with the same FeatureName replaces the earlier instance, along with its
     * state.
     */
    Map<String /*featureName*/, Feature> featureMap = new HashMap<>();

    Application application;
    ParserProvider parserProvider;

    /**
     * Injection fills application and parserProvider here, and register reads both straight away
     * when it loads a configuration file.
     */
    public FeatureRegistryImpl() {
        CommonCoreDependencyProvider.get().inject(this);
    }

    private String getFeatureName(Class<? extends Feature> feature) {
        FeatureName annotation = feature.getAnnotation(FeatureName.class);
        if (annotation == null)
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.FEATURE_NAME_ANNOTATION_UNSPECIFIED,
                    "[" + feature.getName() + "] does not specify the FeatureName annotation");

        return annotation.value();
    }

    /**
     * Add the Feature Definitions against the passed-in reference string
     */
    private void register(String reference, Collection<Class<? extends Feature>> features) {
        if (reference == null || reference.isEmpty())
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.FEATURE_REFERENCE_UNSPECIFIED,
                    "Unable to add feature definitions for a null or empty reference");

        // A null or empty feature list returns before the reference is remembered, so no file is
        // loaded for it.
        if (features == null || features.size() == 0) return;

        references.add(reference);

        for (Class<? extends Feature> featureType : features) {
            Feature feature = ReflectionHelper.instance(featureType);
            featureMap.put(getFeatureName(featureType), feature);
        }

        updateFeatures(reference);
    }

    private void update(
            String configuration) {
        try {
            // For configuration "main" the asset read is features/main.json, whose values map
            // feature ids to state strings.
            String featureJSON = AssetHelper.readAssetFile("features/" + configuration + ".json", this.application);
            Map<String, String> featureIndicatorsMap = parserProvider.provide(ParserType.Json).toObject(featureJSON, new TypeToken<HashMap<String, String>>(){}.getType());
            for(String id : featureIndicatorsMap.keySet()) {
                Feature feature = featureMap.get(id);
                if(feature == null){
                    log.warn(String.format("Feature [%s] has not been registered", id) );
                    continue;
                }
                feature.setState(featureIndicatorsMap.get(id));
            }
        } catch(OBGRequiredException e) {
            log.error("Could not load configuration", e);
        }
    }

    @Override
    public <T> FeatureState<T> getFeature(Class<? extends Feature<T>> featureType) {
        // A class without the annotation throws from getFeatureName rather than returning null; a
        // name that was never registered yields null.
        return featureType != null ? (FeatureState) this.featureMap.get(getFeatureName(featureType)) : null;
    }

    @Override
    public FeatureState getFeature(String featureName) {
        return featureName != null ? (FeatureState) this.featureMap.get(featureName) : null;
    }

    @Override
    public void register(String configuration, Class<? extends FeatureCollection> featureDefinitions) {
        if (configuration == null || configuration.isEmpty())
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.FEATURE_REFERENCE_UNSPECIFIED,
                    "Unable to add feature definitions for a null or empty reference");

        List<Class<? extends Feature>> tmpFeatureDefinitions = new ArrayList<>();
        // Only classes declared inside the collection type are scanned, and those not assignable
        // to Feature are skipped.
        Class<?>[] classes = featureDefinitions.getDeclaredClasses();
        for (Class<?> c : classes) {
            log.info(c.getName() + ": " + Feature.class.isAssignableFrom(c));
            if (Feature.class.isAssignableFrom(c)) {
                tmpFeatureDefinitions.add((Class<? extends Feature>) c);
            }
        }

        if (!tmpFeatureDefinitions.isEmpty()) {
            register(configuration, tmpFeatureDefinitions);
        }
    }

    @Override
    public void register(String configuration, Class<? extends Feature>... featureDefinitions) {
        register(configuration, Arrays.asList(featureDefinitions));
    }

    public void updateFeatures(){
        for( String configuration : references)
            update(configuration);
    }

    public void updateFeatures(String reference){
        update(reference);
    }
}
