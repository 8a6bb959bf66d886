package obg.common.core.feature;

/**
 * Marks a class whose nested {@link Feature} classes are registered together.
 */
public interface FeatureCollection {
}
