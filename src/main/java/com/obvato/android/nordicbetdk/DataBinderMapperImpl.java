/*
 * Maps data-binding ids for this module. It resolves binding property ids to names and layout tags
 * to layout ids, and lists two other module mappers through collectDependencies. The module
 * registers no layouts, so both binder lookups return null and getLayoutId returns 0 for any tag.
 * Only the property-name table has content, with 26 entries.
 */
package com.obvato.android.nordicbetdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the two mappers from other modules so lookups can also be served by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new obg.whitelabel.wrapper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdNameMap.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // tagRequirements is empty, so get returns its default of 0 and this check never throws. The
    // null result means no layout of this module matched.
    if (tagRequirements.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequirements.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag or an unknown one. Because the map is empty, every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer result = LayoutIdMap.layoutIds.get(tag);
    return result == null ? 0 : result;
  }

  private static final SparseIntArray tagRequirements = new SparseIntArray(0);

  /**
   * Nested holder class, loaded only when getLayoutId first reads it.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdNameMap {
    /**
     * Property ids 0 to 25 mapped to names, with id 0 as _all. For any other id, get returns null.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(26);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "backgroundColor");
      brIdNames.put(2, "buttonVisibility");
      brIdNames.put(3, "email");
      brIdNames.put(4, "errorMessage");
      brIdNames.put(5, "errorTitle");
      brIdNames.put(6, "foregroundColor");
      brIdNames.put(7, "hint");
      brIdNames.put(8, "icon");
      brIdNames.put(9, "label");
      brIdNames.put(10, "observer");
      brIdNames.put(11, "password");
      brIdNames.put(12, "pin");
      brIdNames.put(13, "pinConfirmation");
      brIdNames.put(14, "sgaUpdateSummaryVisibility");
      brIdNames.put(15, "sgaUpdateVisibility");
      brIdNames.put(16, "sgaUpdatedSummaryText");
      brIdNames.put(17, "sgaUpdatedText");
      brIdNames.put(18, "showPasswordText");
      brIdNames.put(19, "signinButtonColor");
      brIdNames.put(20, "text");
      brIdNames.put(21, "title");
      brIdNames.put(22, "touchDisabled");
      brIdNames.put(23, "userName");
      brIdNames.put(24, "value");
      brIdNames.put(25, "viewModel");
    }
  }
}
