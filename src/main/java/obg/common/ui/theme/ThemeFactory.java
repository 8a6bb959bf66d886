package obg.common.ui.theme;

import obg.common.ui.theme.model.ColorMappingScheme;
import obg.common.ui.theme.model.ColorScheme;
import obg.common.ui.theme.model.TypographyScheme;

/**
 * The theme: colours by id, colour mappings from a UI element (a ColorSchemeType name) to a
 * colour, and typographies (by TypographySchemeType name).
 */
public interface ThemeFactory {

    void addColorMappingScheme(ColorMappingScheme... colorMappingSchemes);

    void addColorScheme(ColorScheme... colorSchemes);

    void addTypographyScheme(TypographyScheme... typographySchemes);

    /**
     * The ARGB colour a mapping points at, its alpha taken from the colour's percentage; 0 when
     * the mapping or its colour is unknown.
     */
    int getColor(String id);

    /**
     * The alpha (0 to 255) of the colour a mapping points at; 0 when unknown.
     */
    int getColorAlpha(String id);

    ColorScheme getColorScheme(String id);

    int getDarkerColor(int color);

    TypographyScheme getTypography(String id);
}
