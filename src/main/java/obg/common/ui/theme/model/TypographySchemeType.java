/*
 * Names the typography styles, from numpad and headline through body, caption and button variants.
 */
package obg.common.ui.theme.model;

public enum TypographySchemeType {
	// The style of numpad
	Numpad,

	Headline,
	Title,
	Title2,

	Subheading,
	Body,
	Body2,
	Body3,
	Caption,
	ButtonPrimary,
	ButtonText,
	TabButton,
	BodyTnC,
}
