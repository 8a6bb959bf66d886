/*
 * Keeps three id-keyed registries and resolves theme colors through them: color schemes, color
 * mappings that name a color scheme id, and typography schemes. The add methods fill the maps, and
 * getColor and getColorAlpha follow a mapping id to its referenced color scheme. Both maps must
 * therefore be filled before those lookups return anything but 0. Colors come back as Android ARGB
 * ints built from the scheme's hex string and its 0–100 alpha percentage.
 */
package obg.common.ui.theme.impl;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorMappingScheme;
import obg.common.ui.theme.model.ColorScheme;
import obg.common.ui.theme.model.TypographyScheme;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThemeFactoryImpl implements ThemeFactory {
	private static final Logger log = LoggerFactory.getLogger(ThemeFactoryImpl.class);

	/**
	 * Keyed by each scheme's getId(); adding a scheme with an existing id replaces the earlier
	 * one.
	 */
	Map<String, ColorScheme> colors = new HashMap<>();
	Map<String, ColorMappingScheme> colorMappings = new HashMap<>();
	Map<String, TypographyScheme> typographies = new HashMap<>();

	@Override
	public void addColorMappingScheme(ColorMappingScheme... colorMappingSchemes) {
		// Null or empty input does nothing, but a null element inside the array fails on getId().
		if (colorMappingSchemes == null || colorMappingSchemes.length == 0) {
			return;
		}

		for (ColorMappingScheme newColorMappingScheme : colorMappingSchemes) {
			colorMappings.put(newColorMappingScheme.getId(), newColorMappingScheme);
		}
	}

	@Override
	public void addColorScheme(ColorScheme... colorSchemes) {
		if (colorSchemes == null || colorSchemes.length == 0) {
			return;
		}

		for (ColorScheme newColorScheme : colorSchemes) {
			colors.put(newColorScheme.getId(), newColorScheme);
		}
	}

	@Override
	public void addTypographyScheme(TypographyScheme... typographySchemes) {
		if (typographySchemes == null || typographySchemes.length == 0) {
			return;
		}

		for (TypographyScheme newTypographyScheme : typographySchemes) {
			typographies.put(newTypographyScheme.getId(), newTypographyScheme);
		}
	}

	@Override
	public int getColor(String id) {
		// Resolves the mapping id to a color scheme id and then to the scheme; a break anywhere in
		// that chain returns 0, which is also the value of transparent black.
		ColorMappingScheme colorMap = colorMappings.get(id);
		if (colorMap != null) {
			String refColorId = colorMap.getColor();
			if (refColorId != null) {
				ColorScheme colorScheme = colors.get(refColorId);
				if (colorScheme != null) {
					// Alpha is stored as a percentage, e.g. 50 becomes 0.5.
					float alpha = colorScheme.getAlpha() / (float)100;
					return getHexColorWithAlpha(colorScheme.getHex(), alpha);
				}
			}
		}

		return 0;
	}

	@Override
	public int getColorAlpha(String id) {
		ColorMappingScheme colorMap = colorMappings.get(id);
		if (colorMap != null) {
			String refColorId = colorMap.getColor();
			if (refColorId != null) {
				ColorScheme colorScheme = colors.get(refColorId);
				if (colorScheme != null) {
					float alpha = colorScheme.getAlpha() / (float)100;
					// Truncates, so alpha 50 gives 0.5 * 255 = 127.5, reported as 127, while
					// getColor rounds the same value to 128.
					return (int) (alpha * 255f);
				}
			}
		}

		return 0;
	}

	@Override
	public ColorScheme getColorScheme(String id) {
		ColorScheme colorScheme = colors.get(id);
		if (colorScheme != null) {
			return colorScheme;
		}

		return null;
	}

	@Override
	public int getDarkerColor(int color) {
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		// Each color channel is scaled to 80% and truncated, e.g. 200 becomes 160; alpha is kept
		// unchanged.
		red = (int) (red * 0.8);
		green = (int) (green * 0.8);
		blue = (int) (blue * 0.8);

		red = Math.max(red, 0);
		green = Math.max(green, 0);
		blue = Math.max(blue, 0);

		return Color.argb(alpha, red, green, blue);
	}

	@Override
	public TypographyScheme getTypography(String id) {
		return typographies.get(id);
	}

	private int getHexColorWithAlpha(String hex, float alpha) {
		// Example: 0.5 * 255 rounds to 128, giving "80"; 0.02 * 255 rounds to 5, giving "5", which
		// is padded to "05".
		String alphaHex = Long.toHexString(Math.round(alpha * 255));
		alphaHex = alphaHex.length() == 1
			? "0" + alphaHex
			: alphaHex;
		// Inserts the alpha after the '#', so "#FF0000" becomes "#80FF0000" in #AARRGGBB form; a
		// hex with no '#' is left unchanged and the alpha is not applied.
		String colorStr = hex.replace("#", "#"+alphaHex);

		// If the string cannot be parsed, for example an alpha over 100 yields three hex digits,
		// the error is logged and 0 is returned.
		int resultColor = 0;
		try {
			resultColor = Color.parseColor(colorStr);
		} catch (IllegalArgumentException e) {
			log.error("Error parsing color " + colorStr, e);
		}

		return resultColor;
	}
}
