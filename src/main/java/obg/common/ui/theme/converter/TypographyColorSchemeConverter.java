/*
 * A Gson type adapter factory for ColorScheme that completes each read JSON object from the colors
 * already registered in ThemeFactory. afterRead looks up the scheme by the object's "id", always
 * overwrites "hex", adds "alpha" only when it is absent, then hands the edited JSON to the
 * parent's afterRead.
 */
package obg.common.ui.theme.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.inject.Inject;

import obg.common.core.parser.JsonTypeAdapterFactory;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorScheme;

public class TypographyColorSchemeConverter extends JsonTypeAdapterFactory<ColorScheme> {
    @Inject
    ThemeFactory themeFactory;

    public TypographyColorSchemeConverter() {
        super(ColorScheme.class);
        CommonUiDependencyProvider.get().inject(this);
    }

    @Override
    protected void afterRead(JsonElement ctx) {
        // The element must be a JSON object with an "id" member: a non-object makes
        // getAsJsonObject throw, and a missing id makes get return null and the call fail.
        String colorSchemeId = ctx.getAsJsonObject().get("id").getAsString();

        ColorScheme colorScheme = themeFactory.getColorScheme(colorSchemeId);
        // An id with no registered scheme leaves the JSON exactly as read.
        if (colorScheme != null) {
            JsonObject colorSchemeSrc = ctx.getAsJsonObject();
            colorSchemeSrc.add("hex", new JsonPrimitive(colorScheme.getHex()));
            // An explicit alpha wins, e.g. {"id":"x","alpha":50} keeps 50 but takes the registered
            // hex of "x".
            if (!colorSchemeSrc.has("alpha")) {
                colorSchemeSrc.add("alpha", new JsonPrimitive(colorScheme.getAlpha()));
            }
        }

        // Called only after the edits, so the parent sees the filled-in hex and alpha.
        super.afterRead(ctx);
    }
}
