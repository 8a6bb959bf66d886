package obg.common.ui.bootstrapping;

import android.app.Application;

import obg.common.core.bootstrap.Bootstrap;
import obg.common.core.parser.Parser;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorMappingScheme;
import obg.common.ui.theme.model.ColorScheme;
import obg.common.ui.theme.model.TypographyScheme;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the theme from the assets into the theme factory: the colour schemes first, since colour
 * references (see TypographyColorSchemeConverter) resolve against colours already registered, then
 * the colour mappings and the typographies.
 */
public class ThemeBootstrap implements Bootstrap {
    private static final Logger log = LoggerFactory.getLogger(ThemeBootstrap.class);

    /**
     * JSON arrays of ColorScheme, ColorMappingScheme and TypographyScheme.
     */
    static final String COLOR_SCHEMES_ASSET = "theme/color-schemes.json";
    static final String COLOR_MAPPINGS_ASSET = "theme/color-mappings.json";
    static final String TYPOGRAPHIES_ASSET = "theme/typographies.json";

    ThemeFactory themeFactory;

    Application application;

    ParserProvider parserProvider;

    public ThemeBootstrap() {
        CommonUiDependencyProvider.get().inject(this);
    }

    @Override
    public void asyncInit() {
    }

    @Override
    public void init() {
        Parser parser = parserProvider.provide(ParserType.Json);

        // Each file is loaded on its own, so a missing or broken one leaves the others in place.
        ColorScheme[] colorSchemes = read(parser, COLOR_SCHEMES_ASSET, ColorScheme[].class);
        if (colorSchemes != null) {
            themeFactory.addColorScheme(colorSchemes);
        }

        ColorMappingScheme[] colorMappings = read(parser, COLOR_MAPPINGS_ASSET, ColorMappingScheme[].class);
        if (colorMappings != null) {
            themeFactory.addColorMappingScheme(colorMappings);
        }

        TypographyScheme[] typographies = read(parser, TYPOGRAPHIES_ASSET, TypographyScheme[].class);
        if (typographies != null) {
            themeFactory.addTypographyScheme(typographies);
        }
    }

    /**
     * Returns null, after logging, when the asset cannot be read or parsed.
     */
    private <T> T read(Parser parser, String asset, Class<T> type) {
        try {
            String json = AssetHelper.readAssetFile(asset, application);
            return parser.toObject(json, type);
        } catch (OBGRequiredException e) {
            log.error("Could not read theme asset " + asset, e);
        } catch (RuntimeException e) {
            log.error("Could not parse theme asset " + asset, e);
        }
        return null;
    }
}
