/*
 * Checks the theme factory's rules using schemes the tests add themselves, with no bootstrapper
 * started. One test resolves colour mappings to ARGB values. Another stores a typography and
 * applies it through data binding. The last shows how the obgButtonSelector attribute chooses a
 * ThemedButton background. The color and mapping helpers build the scheme objects the factory
 * takes, and button() builds a ThemedButton from an attribute set holding only the selector.
 */
package obg.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import obg.common.core.ioc.CommonCoreModule;
import obg.common.ui.databinding.DialogCustomMessageBinding;
import obg.common.ui.ioc.CommonUiModule;
import obg.common.ui.ioc.TestCommonUiComponent;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorMappingScheme;
import obg.common.ui.theme.model.ColorScheme;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.view.ThemedButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeRulesTest {

    private Application app;
    private CommonUiModule ui;
    private CommonCoreModule core;
    private ThemeFactory theme;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ui = TestCommonUiComponent.install(app);
        core = TestCommonUiComponent.core();
        theme = ui.provideThemeFactory();
    }

    /**
     * alpha is a percentage turned into the colour's alpha byte: 100 gives 0xFF, 60 gives 0x99.
     */
    private static ColorScheme color(String id, String hex, int alpha) {
        ColorScheme color = new ColorScheme();
        color.setId(id);
        color.setHex(hex);
        color.setAlpha(alpha);
        return color;
    }

    /**
     * Ties a mapping id to a colour id; the colour is resolved on lookup, as the Brand override
     * below shows.
     */
    private static ColorMappingScheme mapping(String id, String color) {
        ColorMappingScheme mapping = new ColorMappingScheme();
        mapping.setId(id);
        mapping.setColor(color);
        return mapping;
    }

    @Test
    public void aMappingGivesItsColourWithTheColoursPercentageAsAlpha() {
        theme.addColorScheme(color("Ink", "#1F2933", 60), color("Faint", "#1F2933", 1),
                color("Brand", "#1E5AA8", 100), color("Broken", "1E5AA8", 100));
        theme.addColorMappingScheme(mapping("Dialog004", "Ink"), mapping("Divider001", "Faint"),
                mapping("Toolbar001", "Brand"), mapping("Bad", "Broken"), mapping("Dangling", "Missing"));

        // Ink at 60%: 60 × 255 / 100 = 153 = 0x99 over RGB 1F2933, and getColorAlpha gives the
        // same 153.
        assertEquals(0x991F2933, theme.getColor("Dialog004"));
        assertEquals(153, theme.getColorAlpha("Dialog004"));
        // Faint at 1%: 2.55 comes out as 0x03, so the colour's alpha is rounded.
        assertEquals(0x031F2933, theme.getColor("Divider001"));
        assertEquals(0xFF1E5AA8, theme.getColor("Toolbar001"));
        // A mapping to a missing colour, a hex without a leading #, and an unknown mapping all
        // give 0 for colour and alpha.
        assertEquals(0, theme.getColor("Dangling"));
        assertEquals(0, theme.getColor("Bad"));
        assertEquals(0, theme.getColor("Unknown"));
        assertEquals(0, theme.getColorAlpha("Unknown"));

        // Adding a colour with an existing id replaces it, and the mapping Toolbar001 follows the
        // new value.
        theme.addColorScheme(color("Brand", "#000000", 50));
        // 50% is 127.5: the colour rounds it to 0x80 (128), while getColorAlpha gives 127.
        assertEquals(0x80000000, theme.getColor("Toolbar001"));
        assertEquals(127, theme.getColorAlpha("Toolbar001"));
        // Each channel is scaled by 0.8 and truncated, with alpha kept: 0x1E (30) gives 24 = 0x18,
        // 0x5A (90) gives 72 = 0x48, 0xA8 (168) gives 134.4, so 134 = 0x86.
        assertEquals(0xFF184886, theme.getDarkerColor(0xFF1E5AA8));
    }

    @Test
    public void aTypographyIsLookedUpByNameAndAppliedToThemedText() {
        TypographyScheme body = new TypographyScheme();
        body.setId("Body");
        body.setFont("DejaVuSans.ttf");
        body.setSize(17);
        body.setTextAllCaps(true);
        body.setLineHeight(1.5f);
        theme.addTypographyScheme(body);
        // The stored font name gains the theme/typefaces/ asset folder; an unknown id gives null.
        assertEquals("theme/typefaces/DejaVuSans.ttf", theme.getTypography("Body").getFont());
        assertNull(theme.getTypography("Body9"));

        // The values asserted are Body's, which the layout's message view takes when the bindings
        // run.
        DialogCustomMessageBinding themed = DialogCustomMessageBinding.inflate(LayoutInflater.from(app));
        themed.executePendingBindings();
        float scaled = app.getResources().getDisplayMetrics().scaledDensity;
        // Size is in sp, so the pixel size is 17 × scaledDensity.
        assertEquals(17 * scaled, themed.dialogCustomMessage.getTextSize(), 0.01);
        assertEquals(1.5f, themed.dialogCustomMessage.getLineSpacingMultiplier(), 0.001);
        assertTrue(themed.dialogCustomMessage.isAllCaps());
    }

    private ThemedButton button(String selector) {
        // The ContextThemeWrapper supplies the navigation theme the button is built against; the
        // attribute set carries only the selector.
        return new ThemedButton(new ContextThemeWrapper(app, R.style.CommonUi_NavigationTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.obgButtonSelector, selector).build());
    }

    @Test
    public void theButtonSelectorPicksTheBackgroundKind() {
        // Before the ButtonPrimary001 mapping exists, raised does not give a ripple over a shape.
        Drawable plain = button("raised").getBackground();
        assertFalse(plain instanceof RippleDrawable && ((RippleDrawable) plain).getDrawable(0) instanceof GradientDrawable);

        theme.addColorScheme(color("Brand", "#1E5AA8", 100));
        theme.addColorMappingScheme(mapping("ButtonPrimary001", "Brand"));
        core.provideConfigurationService().getConfig().setAppName("CasinoWinner");

        ThemedButton raised = button("raised");
        // raised: a ripple whose first layer is a shape in the ButtonPrimary001 colour with the
        // primary button radius, plus a state list animator and a transformation method.
        GradientDrawable shape = (GradientDrawable) ((RippleDrawable) raised.getBackground()).getDrawable(0);
        assertEquals(0xFF1E5AA8, shape.getColor().getDefaultColor());
        assertEquals(app.getResources().getDimension(R.dimen.button_primary_radius), shape.getCornerRadius(), 0);
        assertNotNull(raised.getStateListAnimator());
        assertNotNull(raised.getTransformationMethod());

        // flat: the same shape kind, but with square corners and no animator.
        ThemedButton flat = button("flat");
        shape = (GradientDrawable) ((RippleDrawable) flat.getBackground()).getDrawable(0);
        assertEquals(0, shape.getCornerRadius(), 0);
        assertNull(flat.getStateListAnimator());

        // flat_transparent: a one-layer ripple with no shape, and neither an animator nor a
        // transformation method.
        ThemedButton transparent = button("flat_transparent");
        RippleDrawable selectable = (RippleDrawable) transparent.getBackground();
        assertEquals(1, selectable.getNumberOfLayers());
        assertFalse(selectable.getDrawable(0) instanceof GradientDrawable);
        assertNull(transparent.getStateListAnimator());
        assertNull(transparent.getTransformationMethod());

        // borderless: a ripple with no layers and no animator, but still a transformation method.
        ThemedButton borderless = button("borderless");
        assertEquals(0, ((RippleDrawable) borderless.getBackground()).getNumberOfLayers());
        assertNull(borderless.getStateListAnimator());
        assertNotNull(borderless.getTransformationMethod());
    }
}
