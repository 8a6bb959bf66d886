/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small internal
 * number, checks the root view's tag against the layout's expected tag and builds the matching
 * binding. getLayoutId runs the other way, from a tag to a resource id, convertBrIdToString names
 * property ids, and collectDependencies lists the mappers of other modules. Unknown input yields
 * null or 0, while a known layout with a missing or wrong tag throws.
 */
package obg.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obg.common.ui.databinding.ActivityMainBindingImpl;
import obg.common.ui.databinding.ActivitySubBindingImpl;
import obg.common.ui.databinding.DialogCustomBindingImpl;
import obg.common.ui.databinding.DialogCustomButtonPrimaryBindingImpl;
import obg.common.ui.databinding.DialogCustomButtonSecondaryBindingImpl;
import obg.common.ui.databinding.DialogCustomCheckboxBindingImpl;
import obg.common.ui.databinding.DialogCustomImageBindingImpl;
import obg.common.ui.databinding.DialogCustomMessageBindingImpl;
import obg.common.ui.databinding.DialogCustomTextFieldBindingImpl;
import obg.common.ui.databinding.DialogCustomTitleBindingImpl;
import obg.common.ui.databinding.NotificationBindingImpl;
import obg.common.ui.databinding.ThemedLoadingButtonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 12 and leave 0 unused, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSUB = 2;

  private static final int LAYOUT_DIALOGCUSTOM = 3;

  private static final int LAYOUT_DIALOGCUSTOMBUTTONPRIMARY = 4;

  private static final int LAYOUT_DIALOGCUSTOMBUTTONSECONDARY = 5;

  private static final int LAYOUT_DIALOGCUSTOMCHECKBOX = 6;

  private static final int LAYOUT_DIALOGCUSTOMIMAGE = 7;

  private static final int LAYOUT_DIALOGCUSTOMMESSAGE = 8;

  private static final int LAYOUT_DIALOGCUSTOMTEXTFIELD = 9;

  private static final int LAYOUT_DIALOGCUSTOMTITLE = 10;

  private static final int LAYOUT_NOTIFICATION = 11;

  private static final int LAYOUT_THEMEDLOADINGBUTTON = 12;

  /**
   * A capacity of 12 equals the number of entries put below, so filling the array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids, filled once at class initialization; a new layout needs a
    // line here, a case in the getDataBinder switch and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_button_primary, LAYOUT_DIALOGCUSTOMBUTTONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_button_secondary, LAYOUT_DIALOGCUSTOMBUTTONSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_checkbox, LAYOUT_DIALOGCUSTOMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_image, LAYOUT_DIALOGCUSTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_message, LAYOUT_DIALOGCUSTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_text_field, LAYOUT_DIALOGCUSTOMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_title, LAYOUT_DIALOGCUSTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification, LAYOUT_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.themed_loading_button, LAYOUT_THEMEDLOADINGBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_custom yields 3, while a layout id from another module yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For every known layout a null tag is rejected before the switch, with a RuntimeException
      // rather than the IllegalArgumentException of a mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal is the receiver of equals, so a tag that is not a String just fails
          // to match instead of throwing; a tag such as "layout/activity_main_1" also fails and
          // reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUB: {
          if ("layout/activity_sub_0".equals(tag)) {
            return new ActivitySubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMBUTTONPRIMARY: {
          if ("layout/dialog_custom_button_primary_0".equals(tag)) {
            return new DialogCustomButtonPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_button_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMBUTTONSECONDARY: {
          if ("layout/dialog_custom_button_secondary_0".equals(tag)) {
            return new DialogCustomButtonSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_button_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCHECKBOX: {
          if ("layout/dialog_custom_checkbox_0".equals(tag)) {
            return new DialogCustomCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMIMAGE: {
          if ("layout/dialog_custom_image_0".equals(tag)) {
            return new DialogCustomImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMMESSAGE: {
          if ("layout/dialog_custom_message_0".equals(tag)) {
            return new DialogCustomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMTEXTFIELD: {
          if ("layout/dialog_custom_text_field_0".equals(tag)) {
            return new DialogCustomTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMTITLE: {
          if ("layout/dialog_custom_title_0".equals(tag)) {
            return new DialogCustomTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATION: {
          if ("layout/notification_0".equals(tag)) {
            return new NotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEDLOADINGBUTTON: {
          if ("layout/themed_loading_button_0".equals(tag)) {
            return new ThemedLoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for themed_loading_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the twelve
    // known ids either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array guarantees that index 0 exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for this module's layouts the method checks the tag and then
      // returns null, and none of them gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a view tag such as "layout/notification_0" back into R.layout.notification.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class stays uninitialized
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block; an unknown tag
    // maps to null and so to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, so any id outside 0 to 12, for
    // example 13, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, and the capacity of 5 matches the five
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mappers of the data-binding base adapters and of the other modules this one builds on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.global.ui.DataBinderMapperImpl());
    result.add(new obg.common.core.DataBinderMapperImpl());
    result.add(new obg.global.core.DataBinderMapperImpl());
    result.add(new obg.push.xtremepush.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for property names, so the table is built only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The table has thirteen entries, ids 0 through 12, so a capacity of 13 fits exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "foregroundColor");
      sKeys.put(3, "hint");
      sKeys.put(4, "icon");
      sKeys.put(5, "label");
      sKeys.put(6, "observer");
      sKeys.put(7, "password");
      sKeys.put(8, "signinButtonColor");
      sKeys.put(9, "title");
      sKeys.put(10, "userName");
      sKeys.put(11, "value");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holder class for getLayoutId's tag-to-layout table, built on first use in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a capacity of 12, HashMap sizes its table to 16 with a resize threshold of 12, so all
     * 12 entries fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each tag must equal the one getDataBinder checks for the same layout, or a tag resolved
      // here is rejected there.
      sKeys.put("layout/activity_main_0", obg.common.ui.R.layout.activity_main);
      sKeys.put("layout/activity_sub_0", obg.common.ui.R.layout.activity_sub);
      sKeys.put("layout/dialog_custom_0", obg.common.ui.R.layout.dialog_custom);
      sKeys.put("layout/dialog_custom_button_primary_0", obg.common.ui.R.layout.dialog_custom_button_primary);
      sKeys.put("layout/dialog_custom_button_secondary_0", obg.common.ui.R.layout.dialog_custom_button_secondary);
      sKeys.put("layout/dialog_custom_checkbox_0", obg.common.ui.R.layout.dialog_custom_checkbox);
      sKeys.put("layout/dialog_custom_image_0", obg.common.ui.R.layout.dialog_custom_image);
      sKeys.put("layout/dialog_custom_message_0", obg.common.ui.R.layout.dialog_custom_message);
      sKeys.put("layout/dialog_custom_text_field_0", obg.common.ui.R.layout.dialog_custom_text_field);
      sKeys.put("layout/dialog_custom_title_0", obg.common.ui.R.layout.dialog_custom_title);
      sKeys.put("layout/notification_0", obg.common.ui.R.layout.notification);
      sKeys.put("layout/themed_loading_button_0", obg.common.ui.R.layout.themed_loading_button);
    }
  }
}
