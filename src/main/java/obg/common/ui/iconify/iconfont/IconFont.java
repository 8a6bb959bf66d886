package obg.common.ui.iconify.iconfont;

import com.joanzapata.iconify.Icon;

/**
 * The app's icons: each is one glyph of the icon font (see IconFontModule), and its key is its
 * name, so IconDrawable(context, "pin_disabled") finds pin_disabled.
 */
public enum IconFont implements Icon {
    back('\u2190'),
    close('\u2715'),
    delete_number('\u232B'),
    pin_illustration('\u2328'),
    pin_successful('\u2714'),
    pin_disabled('\u2298');

    private final char character;

    IconFont(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        return name();
    }

    @Override
    public char character() {
        return character;
    }
}
