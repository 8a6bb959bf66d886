/*
 * Maps this module's data-binding layouts to their binding classes, and binding variable ids to
 * their names. To create a binding, a layout id is first turned into a small index from 1 to 3
 * through idToLayoutMap. The view's tag must then match that layout's tag string exactly before
 * the matching binding class is built. getLayoutId goes the other way, from a tag string to a
 * layout id through LayoutIdMap. convertBrIdToString reads names from BindingIdNames, and
 * collectDependencies returns two further mappers.
 */
package com.global.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.global.ui.res.LayoutIds;

import com.global.ui.databinding.SingleLineListItemBinding;
import com.global.ui.databinding.SingleLineListItemWithImageBinding;
import com.global.ui.databinding.WebPopupActivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
   * layout id does not belong to this mapper.
   */
  private static final SparseIntArray idToLayoutMap = new SparseIntArray(3);

  static {
    idToLayoutMap.put(LayoutIds.singleLineListItem, 1);

    idToLayoutMap.put(LayoutIds.singleLineListItemWithImage, 2);

    idToLayoutMap.put(LayoutIds.webPopupActivity, 3);

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new obg.global.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BindingIdNames.namesByBrId.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent mainComponent, View view, int mapperId) {
    // For an unknown mapperId this is 0, the switch is skipped and the method returns null. For
    // example, LayoutIds.webPopupActivity gives 3, and a view tagged "layout/web_popup_activity_0"
    // then yields a WebPopupActivityBinding.
    int layoutType = idToLayoutMap.get(mapperId);
    if (layoutType > 0) {
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // tag comparison is made.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (layoutType) {
        case 1: {
          if ("layout/single_line_list_item_0".equals(tag)) {
            return new SingleLineListItemBinding(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_line_list_item is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/single_line_list_item_with_image_0".equals(tag)) {
            return new SingleLineListItemWithImageBinding(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_line_list_item_with_image is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/web_popup_activity_0".equals(tag)) {
            return new WebPopupActivityBinding(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_popup_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mainComponent,
      View[] views, int mapperId) {
    // A null or empty array returns null. For a known layout only the first view's tag is checked,
    // and the method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int layoutType = idToLayoutMap.get(mapperId);
    if (layoutType > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder whose map is filled when the class is first used, on the first getLayoutId call.
   * Its keys must match the tag strings that getDataBinder compares against.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(3);

    static {
      idsByTag.put("layout/single_line_list_item_0", LayoutIds.singleLineListItem);

      idsByTag.put("layout/single_line_list_item_with_image_0", LayoutIds.singleLineListItemWithImage);

      idsByTag.put("layout/web_popup_activity_0", LayoutIds.webPopupActivity);

    }
  }

  private static class BindingIdNames {
    /**
     * SparseArray.get returns null for keys not put here, so convertBrIdToString returns null for
     * any id outside 0 to 10.
     */
    static final SparseArray<String> namesByBrId = new SparseArray<String>(11);

    static {
      namesByBrId.put(0, "_all");
      namesByBrId.put(1, "backgroundColor");
      namesByBrId.put(2, "foregroundColor");
      namesByBrId.put(3, "hint");
      namesByBrId.put(4, "icon");
      namesByBrId.put(5, "label");
      namesByBrId.put(6, "observer");
      namesByBrId.put(7, "password");
      namesByBrId.put(8, "signinButtonColor");
      namesByBrId.put(9, "userName");
      namesByBrId.put(10, "viewModel");
    }
  }
}
