/*
 * Turns inflated views of this module's seventeen fragment layouts into their binding classes, and
 * provides reverse lookups between layout tags, resource ids and bindable property names. A
 * resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal
 * id. That id selects a switch case, which checks the root view's tag before constructing the
 * binding. getLayoutId goes the other way, from a tag string to the resource id via
 * InnerLayoutIdLookup, and convertBrIdToString maps a BR number to its name via InnerBrLookup. All
 * tables are static, filled once in static initializers and only read afterwards.
 */
package obg.customer.login.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obg.customer.login.ui.databinding.FragmentChangePasswordBindingImpl;
import obg.customer.login.ui.databinding.FragmentChangePasswordWithTokenBindingImpl;
import obg.customer.login.ui.databinding.FragmentCreatePinBindingImpl;
import obg.customer.login.ui.databinding.FragmentEnablePinBindingImpl;
import obg.customer.login.ui.databinding.FragmentEnablePinFullscreenBindingImpl;
import obg.customer.login.ui.databinding.FragmentEnterCustomerDataBindingImpl;
import obg.customer.login.ui.databinding.FragmentErrorBindingImpl;
import obg.customer.login.ui.databinding.FragmentLegacyTermsAndConditionsBindingImpl;
import obg.customer.login.ui.databinding.FragmentLoginContainerBindingImpl;
import obg.customer.login.ui.databinding.FragmentLoginPasswordBindingImpl;
import obg.customer.login.ui.databinding.FragmentLoginPinBindingImpl;
import obg.customer.login.ui.databinding.FragmentPinCreatedBindingImpl;
import obg.customer.login.ui.databinding.FragmentResetPasswordBindingImpl;
import obg.customer.login.ui.databinding.FragmentResetPasswordSuccessBindingImpl;
import obg.customer.login.ui.databinding.FragmentTermsAndConditionsBindingImpl;
import obg.customer.login.ui.databinding.FragmentTwoFactorAuthenticationOTPBindingImpl;
import obg.customer.login.ui.databinding.FragmentVerifyAccountBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 17 and none is 0. SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any value not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 1;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDWITHTOKEN = 2;

  private static final int LAYOUT_FRAGMENTCREATEPIN = 3;

  private static final int LAYOUT_FRAGMENTENABLEPIN = 4;

  private static final int LAYOUT_FRAGMENTENABLEPINFULLSCREEN = 5;

  private static final int LAYOUT_FRAGMENTENTERCUSTOMERDATA = 6;

  private static final int LAYOUT_FRAGMENTERROR = 7;

  private static final int LAYOUT_FRAGMENTLEGACYTERMSANDCONDITIONS = 8;

  private static final int LAYOUT_FRAGMENTLOGINCONTAINER = 9;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTLOGINPIN = 11;

  private static final int LAYOUT_FRAGMENTPINCREATED = 12;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDSUCCESS = 14;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 15;

  private static final int LAYOUT_FRAGMENTTWOFACTORAUTHENTICATIONOTP = 16;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNT = 17;

  /**
   * Keyed by R.layout resource id, with the internal ids above as values. The capacity of 17
   * matches the seventeen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout resource id must appear once here, have a matching case in getDataBinder and
    // have a matching tag key in InnerLayoutIdLookup. A layout put here without a case would reach
    // the switch, match nothing and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_with_token, LAYOUT_FRAGMENTCHANGEPASSWORDWITHTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, LAYOUT_FRAGMENTCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_pin, LAYOUT_FRAGMENTENABLEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_pin_fullscreen, LAYOUT_FRAGMENTENABLEPINFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_customer_data, LAYOUT_FRAGMENTENTERCUSTOMERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_terms_and_conditions, LAYOUT_FRAGMENTLEGACYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_container, LAYOUT_FRAGMENTLOGINCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pin, LAYOUT_FRAGMENTLOGINPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_created, LAYOUT_FRAGMENTPINCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_success, LAYOUT_FRAGMENTRESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_factor_authentication_o_t_p, LAYOUT_FRAGMENTTWOFACTORAUTHENTICATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account, LAYOUT_FRAGMENTVERIFYACCOUNT);
  }

  /**
   * Builds a new list on every call, with one fresh mapper per module listed. The initial capacity
   * of 9 equals the nine adds, and the list is not kept in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.global.ui.DataBinderMapperImpl());
    result.add(new obg.authentication.service.DataBinderMapperImpl());
    result.add(new obg.common.core.DataBinderMapperImpl());
    result.add(new obg.common.ui.DataBinderMapperImpl());
    result.add(new obg.content.DataBinderMapperImpl());
    result.add(new obg.customers.DataBinderMapperImpl());
    result.add(new obg.global.core.DataBinderMapperImpl());
    result.add(new obg.i18n.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the resource id to an internal id, then requires the root view's tag to equal the
   * expected layout tag before building the binding. For example, R.layout.fragment_error looks up
   * to 7, so the tag must be layout/fragment_error_0, and a FragmentErrorBindingImpl is returned
   * for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the resource id is not one of this module's layouts. That path skips the
    // tag check and ends in null, so foreign layouts never raise an exception here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests one fixed tag string and either returns that layout's binding or throws,
      // so no matched id ever leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          // equals is called on the constant string, so a tag that is not a String, or any other
          // text, fails the match. It then reaches the IllegalArgumentException below, which
          // reports the tag actually received.
          if("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDWITHTOKEN: {
          if("layout/fragment_change_password_with_token_0".equals(tag)) {
            return new FragmentChangePasswordWithTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_with_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPIN: {
          if("layout/fragment_create_pin_0".equals(tag)) {
            return new FragmentCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLEPIN: {
          if("layout/fragment_enable_pin_0".equals(tag)) {
            return new FragmentEnablePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLEPINFULLSCREEN: {
          if("layout/fragment_enable_pin_fullscreen_0".equals(tag)) {
            return new FragmentEnablePinFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_pin_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERCUSTOMERDATA: {
          if("layout/fragment_enter_customer_data_0".equals(tag)) {
            return new FragmentEnterCustomerDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_customer_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGACYTERMSANDCONDITIONS: {
          if("layout/fragment_legacy_terms_and_conditions_0".equals(tag)) {
            return new FragmentLegacyTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legacy_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCONTAINER: {
          if("layout/fragment_login_container_0".equals(tag)) {
            return new FragmentLoginContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPIN: {
          if("layout/fragment_login_pin_0".equals(tag)) {
            return new FragmentLoginPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCREATED: {
          if("layout/fragment_pin_created_0".equals(tag)) {
            return new FragmentPinCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_created is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDSUCCESS: {
          if("layout/fragment_reset_password_success_0".equals(tag)) {
            return new FragmentResetPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new FragmentTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOFACTORAUTHENTICATIONOTP: {
          // This tag must stay character for character identical to the matching key in
          // InnerLayoutIdLookup, including its o_t_p segments.
          if("layout/fragment_two_factor_authentication_o_t_p_0".equals(tag)) {
            return new FragmentTwoFactorAuthenticationOTPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_factor_authentication_o_t_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYACCOUNT: {
          if("layout/fragment_verify_account_0".equals(tag)) {
            return new FragmentVerifyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, since every known id returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for several root views: a null or empty array gives null before any lookup, and for a
   * known layout only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a known layout passes the non-null tag check it falls
      // through to null. That is the same result an unknown layout gets.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup; for example, layout/fragment_login_pin_0 gives
    // R.layout.fragment_login_pin. A tag with no entry yields null, which becomes 0 here instead
    // of being unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 12 gives pin while 26 or a negative
    // id gives null, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because the table lives in a nested class, it is built the first time InnerBrLookup is used,
   * which is the first convertBrIdToString call, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 26 matches the ids 0 to 25 put below. Each name must equal the BR constant name
     * that has the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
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

  /**
   * The reverse of the tag checks in getDataBinder. Like InnerBrLookup, it is built on first use,
   * here the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the tag tested in the matching getDataBinder case, and each value is the same
      // R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. A new layout therefore needs an entry in
      // both tables and a new switch case.
      sKeys.put("layout/fragment_change_password_0", obg.customer.login.ui.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_password_with_token_0", obg.customer.login.ui.R.layout.fragment_change_password_with_token);
      sKeys.put("layout/fragment_create_pin_0", obg.customer.login.ui.R.layout.fragment_create_pin);
      sKeys.put("layout/fragment_enable_pin_0", obg.customer.login.ui.R.layout.fragment_enable_pin);
      sKeys.put("layout/fragment_enable_pin_fullscreen_0", obg.customer.login.ui.R.layout.fragment_enable_pin_fullscreen);
      sKeys.put("layout/fragment_enter_customer_data_0", obg.customer.login.ui.R.layout.fragment_enter_customer_data);
      sKeys.put("layout/fragment_error_0", obg.customer.login.ui.R.layout.fragment_error);
      sKeys.put("layout/fragment_legacy_terms_and_conditions_0", obg.customer.login.ui.R.layout.fragment_legacy_terms_and_conditions);
      sKeys.put("layout/fragment_login_container_0", obg.customer.login.ui.R.layout.fragment_login_container);
      sKeys.put("layout/fragment_login_password_0", obg.customer.login.ui.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_pin_0", obg.customer.login.ui.R.layout.fragment_login_pin);
      sKeys.put("layout/fragment_pin_created_0", obg.customer.login.ui.R.layout.fragment_pin_created);
      sKeys.put("layout/fragment_reset_password_0", obg.customer.login.ui.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_success_0", obg.customer.login.ui.R.layout.fragment_reset_password_success);
      sKeys.put("layout/fragment_terms_and_conditions_0", obg.customer.login.ui.R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_two_factor_authentication_o_t_p_0", obg.customer.login.ui.R.layout.fragment_two_factor_authentication_o_t_p);
      sKeys.put("layout/fragment_verify_account_0", obg.customer.login.ui.R.layout.fragment_verify_account);
    }
  }
}
