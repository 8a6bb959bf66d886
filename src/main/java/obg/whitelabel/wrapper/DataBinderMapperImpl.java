/*
 * Maps this module's four layouts to their binding classes for androidx data binding. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the root view's tag string selects the binding implementation. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString turns BR ids back into names.
 * collectDependencies lists the mappers of the other modules so the binding framework can consult
 * them for layouts this class does not know.
 */
package obg.whitelabel.wrapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obg.whitelabel.wrapper.databinding.ActivityNotificationBindingImpl;
import obg.whitelabel.wrapper.databinding.ActivitySplashBindingImpl;
import obg.whitelabel.wrapper.databinding.ActivityWebBindingImpl;
import obg.whitelabel.wrapper.databinding.ActivityWebContainerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_ACTIVITYWEBCONTAINER = 4;

  /**
   * Keyed by layout resource id, with a capacity of 4 to match the four entries added in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_container, LAYOUT_ACTIVITYWEBCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.global.ui.DataBinderMapperImpl());
    result.add(new obg.appconfiguration.DataBinderMapperImpl());
    result.add(new obg.authentication.service.DataBinderMapperImpl());
    result.add(new obg.common.core.DataBinderMapperImpl());
    result.add(new obg.common.ui.DataBinderMapperImpl());
    result.add(new obg.content.DataBinderMapperImpl());
    result.add(new obg.customer.login.ui.DataBinderMapperImpl());
    result.add(new obg.customers.DataBinderMapperImpl());
    result.add(new obg.games.DataBinderMapperImpl());
    result.add(new obg.global.core.DataBinderMapperImpl());
    result.add(new obg.i18n.DataBinderMapperImpl());
    result.add(new obg.push.xtremepush.DataBinderMapperImpl());
    result.add(new obg.tracking.adjust.DataBinderMapperImpl());
    result.add(new obg.tracking.appsflyer.DataBinderMapperImpl());
    result.add(new obg.tracking.gtm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_web gives 3 and reaches the LAYOUT_ACTIVITYWEB case, while a
    // layout id from another module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before the switch, so an untagged view for one of these layouts fails
      // instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          // In each case the tag must equal the exact string for that layout; any other tag throws
          // IllegalArgumentException that shows the tag received.
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCONTAINER: {
          if ("layout/activity_web_container_0".equals(tag)) {
            return new ActivityWebContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every one of the four cases either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 25, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because the tables sit in nested classes, each static block runs only when its class is first
   * used, for example on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Each pair must stay in step with the constant of the same name and value in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "buttonVisibility");
      sKeys.put(3, "email");
      sKeys.put(4, "errorMessage");
      sKeys.put(5, "errorTitle");
      sKeys.put(6, "foregroundColor");
      sKeys.put(7, "hint");
      sKeys.put(8, "icon");
      sKeys.put(9, "label");
      sKeys.put(10, "observer");
      sKeys.put(11, "password");
      sKeys.put(12, "pin");
      sKeys.put(13, "pinConfirmation");
      sKeys.put(14, "sgaUpdateSummaryVisibility");
      sKeys.put(15, "sgaUpdateVisibility");
      sKeys.put(16, "sgaUpdatedSummaryText");
      sKeys.put(17, "sgaUpdatedText");
      sKeys.put(18, "showPasswordText");
      sKeys.put(19, "signinButtonColor");
      sKeys.put(20, "text");
      sKeys.put(21, "title");
      sKeys.put(22, "touchDisabled");
      sKeys.put(23, "userName");
      sKeys.put(24, "value");
      sKeys.put(25, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps in the opposite direction to INTERNAL_LAYOUT_ID_LOOKUP's keys: from a tag string to a
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_container_0", R.layout.activity_web_container);
    }
  }
}
