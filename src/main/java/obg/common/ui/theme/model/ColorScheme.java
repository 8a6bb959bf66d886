/*
 * Data holder for a color: its id, a hex string, and an alpha percentage that ThemeFactoryImpl
 * scales to 0–255.
 */
package obg.common.ui.theme.model;

import lombok.Data;

@Data
public class ColorScheme {
	private String id;
	private String hex;
	private int alpha;
}
