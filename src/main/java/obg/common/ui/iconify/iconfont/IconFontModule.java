package obg.common.ui.iconify.iconfont;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * Registers IconFont with Iconify (Iconify.with(new IconFontModule())); the glyphs come from the
 * font asset below.
 */
public class IconFontModule implements IconFontDescriptor {

    static final String TTF_FILE_NAME = "iconify/iconfont.ttf";

    @Override
    public String ttfFileName() {
        return TTF_FILE_NAME;
    }

    @Override
    public Icon[] characters() {
        return IconFont.values();
    }
}
