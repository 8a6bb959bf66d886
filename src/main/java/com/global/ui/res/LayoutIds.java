package com.global.ui.res;

import com.global.ui.R;

/**
 * Layout ids of com.global.ui's layouts, under the names its code uses.
 */
public final class LayoutIds {

    public static final int bottomBarTab = R.layout.bottom_bar_tab;

    public static final int singleLineListItem = R.layout.single_line_list_item;

    public static final int singleLineListItemWithImage = R.layout.single_line_list_item_with_image;

    public static final int webPopupActivity = R.layout.web_popup_activity;

    private LayoutIds() {
    }
}
