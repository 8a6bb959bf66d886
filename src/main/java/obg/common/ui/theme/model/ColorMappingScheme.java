/*
 * Data holder, with accessors from Lombok, that maps a mapping id to the ColorScheme id stored in
 * color.
 */
package obg.common.ui.theme.model;

import lombok.Data;

@Data
public class ColorMappingScheme {
	private String name;
	private String id;
	private String color;
}
