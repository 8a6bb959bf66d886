package obg.common.core.feature.converter;

/**
 * Reads "true" and "false" (any case, surrounding blanks ignored); anything else is invalid.
 */
public class BooleanFeatureConverter implements FeatureConverter<Boolean> {

    @Override
    public Boolean convert(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if ("true".equalsIgnoreCase(trimmed)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(trimmed)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
