/*
 * Lombok data holder for a text style: font, size, all-caps flag and line height, keyed by id.
 */
package obg.common.ui.theme.model;

import lombok.Data;

@Data
public class TypographyScheme {
	private static final String FONT_PATH = "theme/typefaces/";

	private String id;
	private String font;
	private int size;
	private boolean textAllCaps;
	private float lineHeight;

	/**
	 * Replaces the generated getter, so a font "a.ttf" reads back as "theme/typefaces/a.ttf".
	 */
	public String getFont() {
		return FONT_PATH + font;
	}
}
