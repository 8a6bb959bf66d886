/*
 * Hosts the customer login screen as a two-page ViewPager and implements the listener that the
 * child login pages call to move on. The second page switches between enabling and entering a PIN,
 * depending on whether PINService reports a saved PIN. Dependencies are injected in the
 * constructor. onCreateView then builds the binding, toolbar, holder list, pager, page listener
 * and back-press action in that order, because each later step reads what an earlier one set.
 * Navigation goes through NavigationController to OTP, terms, PIN-enable or deep-link targets.
 * Leaving slides the activity out from the bottom, or pops the back stack when no activity is
 * attached.
 */
package obg.customer.login.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.global.ui.fragment.TabContent;

import java.util.ArrayList;
import java.util.Locale;

import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.tracking.TrackingBroker;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.R;
import obg.customer.login.ui.adapter.LoginFragmentStatePagerAdapter;
import obg.customer.login.ui.databinding.FragmentLoginContainerBinding;
import obg.customer.login.ui.feature.CustomerLoginUiFeatures.LoginShowAtStartup;
import obg.customer.login.ui.feature.CustomerLoginUiFeatures.LoginShowAtStartupMode;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.LoginViewInteractionsListener;
import obg.customer.login.ui.model.FragmentHolder;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.viewmodel.LoginViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static obg.customer.login.ui.feature.CustomerLoginUiFeatures.LoginShowAtStartupMode.EnforcedAlways;
import static obg.customer.login.ui.feature.CustomerLoginUiFeatures.LoginShowAtStartupMode.EnforcedOnlyWithCredentials;

public class LoginContainerFragment extends TabContent implements LoginViewInteractionsListener {

    private static final Logger log = LoggerFactory.getLogger(LoginContainerFragment.class);

    /**
     * Argument key read in initToolbar. When it is true, or when there is no arguments bundle, the
     * toolbar up action finishes the whole activity; otherwise it runs finishFragment. newInstance
     * stores an empty bundle, so its instances take the finishFragment path.
     */
    public static final String TOOLBAR_UP_ACTION_SET = "toolbarUpActionSet";
    /**
     * Indices into the fragments list. PASSWORD_FRAGMENT and ENABLE_PIN_FRAGMENT are also the two
     * pager positions. ENTER_PIN_FRAGMENT only selects the holder that updatePagerAdapter puts
     * into pager position 1.
     */
    public static final int PASSWORD_FRAGMENT = 0;
    public static final int ENABLE_PIN_FRAGMENT = 1;
    public static final int ENTER_PIN_FRAGMENT = 2;

    /**
     * Package-private so that the members injector in this package can assign it; these six fields
     * stay null until the constructor's inject call returns.
     */
    NavigationController navigationController;
    ConfigurationService configurationService;
    PINService pinService;
    InputMethodManager inputMethodManager;
    FeatureRegistry featureRegistry;
    TrackingBroker trackingBroker;

    private FragmentLoginContainerBinding binding;

    /**
     * Rebuilt on each onCreateView with three holders in index order: 0 password, 1 enable PIN, 2
     * enter PIN. The pager shows only two of them at a time.
     */
    private ArrayList<FragmentHolder> fragments;
    private LoginFragmentStatePagerAdapter pagerAdapter;

    private LoginViewModel viewModel;

    @Deprecated
    public LoginContainerFragment() {
        // Injection must run before the next line, because trackingBroker is one of the injected
        // fields. Every construction records one "loginIntention" event.
        CustomerLoginUiDependencyProvider.get().inject(this);

        trackingBroker.track("loginIntention");
    }

    private void clickDeepLink(String deeplinkFragment) {
        Intent toBankIdIntent = new Intent();
        toBankIdIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        toBankIdIntent.setAction(Intent.ACTION_VIEW);
        toBankIdIntent.setData(Uri.parse(configurationService.getConfig().getDeeplinkScheme() + "://" + deeplinkFragment));

        startActivity(toBankIdIntent);
        slideDownAndFinish();
    }

    /**
     * Static entry point used by the toolbar up action's Runnable; it only forwards to
     * slideDownAndFinish.
     */
    static void finishFragment(LoginContainerFragment fragment) {
        fragment.slideDownAndFinish();
    }

    private void initToolbar() {

        getActivity().setTitle(getString(R.string.customer_container_title));

        // The close icon is set when the mode's lower-cased name does not contain "enforced", or
        // when the mode is EnforcedOnlyWithCredentials and no PIN is saved, so EnforcedAlways
        // never gets it. For these two enforced modes, the back-press action in onCreateView calls
        // finishAffinity exactly when no close icon was set.
        LoginShowAtStartupMode loginShowAtStartup = featureRegistry.getFeature(LoginShowAtStartup.class).getState();
        if(!loginShowAtStartup.name().toLowerCase(Locale.getDefault()).contains("enforced") || (loginShowAtStartup
                == EnforcedOnlyWithCredentials && !pinService.hasPIN())) {
            navigationController.setToolbarIcon(IconFont.close);
            navigationController.setToolbarContentDescription(getString(R.string.loginwithpassword_close_btn));

        }

        final Bundle arguments = getArguments();
        // A missing bundle is treated like the flag being set: both finish the activity directly
        // with the slide-out animation instead of going through finishFragment.
        if (arguments == null || arguments.getBoolean(TOOLBAR_UP_ACTION_SET, false)) {
            navigationController.setToolbarUpAction(new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_bottom);
                }
            });
        } else {
            navigationController.setToolbarUpAction(new Runnable() {
                @Override
                public void run() {
                    finishFragment(LoginContainerFragment.this);
                }
            });
        }
    }

    public static LoginContainerFragment newInstance() {

        LoginContainerFragment fragment = new LoginContainerFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The holder order must match the index constants, because setupViewPager and
     * updatePagerAdapter look holders up by those indices.
     */
    private void setupTabFragments() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentHolder(getString(R.string.customer_password_textfield_prompt), new LoginPasswordFragment(),
                getString(R.string.loginwithpassword_btn)));
        fragments.add(new FragmentHolder(getString(R.string.customer_pinsegment_title), new EnablePINFragment(),
                getString(R.string.loginwithpin_btn)));
        fragments.add(new FragmentHolder(getString(R.string.customer_pinsegment_title), new LoginPINFragment(),
                getString(R.string.loginwithpin_btn)));
    }

    /**
     * Only the first two holders are added, so the pager has positions 0 and 1. With a saved PIN
     * it opens on position 1, whose content updatePagerAdapter then sets to the enter-PIN holder.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new LoginFragmentStatePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragmentHolder(fragments.get(PASSWORD_FRAGMENT));
        pagerAdapter.addFragmentHolder(fragments.get(ENABLE_PIN_FRAGMENT));
        viewPager.setAdapter(pagerAdapter);

        if (pinService.hasPIN()) {
            /* we have a pin saved */
            viewPager.setCurrentItem(ENABLE_PIN_FRAGMENT);
        }

        // Uses binding.viewpager rather than the parameter; onCreateView passes that same pager,
        // so both name one view.
        navigationController.setupTabs(binding.viewpager);
        pagerAdapter.setTabsContentDescriptions(navigationController);
    }

    /**
     * With an activity attached, the activity finishes and the slide-out animation replaces the
     * default exit. Without one, the screen is removed by popping the navigation back stack.
     */
    private void slideDownAndFinish() {
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_bottom);
        } else {
            navigationController.popBackStack();
        }
    }

    /**
     * The flag goes straight to the view model: true disables touch, and false re-enables it just
     * as enableTouch does.
     */
    @Override
    public void disableTouchOnLoading(boolean clear) {
        viewModel.setTouchDisabled(clear);
    }

    @Override
    public void enableTouch() {
        viewModel.setTouchDisabled(false);
    }

    @Override
    public void goTo2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse przError, Credentials credentials, String login,
            String password) {
        TwoFactorAuthenticationOTPFragment otpFrag =
                TwoFactorAuthenticationOTPFragment.newInstance(przError, credentials, login, password);

        // Passes addToBackStack(false), unlike the two terms screens below, which pass true.
        navigationController.setMainContent(new NavigationTransaction(otpFrag).addToBackStack(false));
    }

    @Override
    public void goToBankIDLogin() {
        clickDeepLink("LINK_BANKIDLOGIN");
    }

    @Override
    public void goToEnablePINActivity(LoginCredentials credentials) {
        // The true flag and the credentials go to EnablePINFragment.newInstance. The transaction
        // only sets the bottom slide-in animation and does not call addToBackStack.
        EnablePINFragment enablePINFragment = EnablePINFragment.newInstance(true, credentials);

        NavigationTransaction navigationTransaction = new NavigationTransaction(enablePINFragment)
                .enterAnimation(R.anim.slide_in_from_bottom);

        navigationController.setMainContent(navigationTransaction);
    }

    @Override
    public void goToLegacyTermsAndConditions(LegacyCredentials credentials, String refreshToken) {
        LegacyTACFragment legacyTACFragment = LegacyTACFragment.newInstance(credentials.getEmail(), credentials.getPassword());
        navigationController.setMainContent(new NavigationTransaction(legacyTACFragment).addToBackStack(true));
    }

    @Override
    public void goToLobby(Animator animator) {

        // Does nothing once the activity is no longer alive. When both the child's animator and
        // the toolbar exit animation exist, they play together and the activity finishes at the
        // end. If either is null, it falls back to slideDownAndFinish.
        if (UICheckUtil.isActivityAlive(getActivity())) {
            //Look for transition animation
            final AnimatorSet toolBarAnim = navigationController.getExitAnimation();

            //Verify there is an animation to drive from
            if (animator != null && toolBarAnim != null) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(toolBarAnim, animator);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The fragment may have been detached by the time the animation ends, and
                        // getActivity() would then have no activity to finish.
                        if (getHost() != null) {
                            getActivity().finish();
                        }
                    }
                });
                animatorSet.start();
            } else {
                slideDownAndFinish();
            }
        }
    }

    @Override
    public void goToTab(int index) {
        // Valid positions are 0 (password) and 1 (PIN page), as built in setupViewPager.
        binding.viewpager.setCurrentItem(index);
    }

    @Override
    public void goToTermsAndConditions(TermsAndConditionsRequiredError termsAndConditionsError, Credentials credentials, String customerName) {
        // Without a rejected-terms payload the call returns and no screen is shown. The payload
        // supplies the jurisdiction and token, and the error code is passed as its string form.
        if (termsAndConditionsError.getTermsAndConditionsRejectedResponse() == null) {
            return;
        }

        TermsAndConditionsFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(credentials.getUsername(),
                                            credentials.getPassword(),
                                            credentials.getToken(),
                                            termsAndConditionsError.getTermsAndConditionsRejectedResponse().getJurisdiction(),
                                            termsAndConditionsError.getTermsAndConditionsRejectedResponse().getToken(),
                                            termsAndConditionsError.getErrorCode().toString());

        navigationController.setMainContent(new NavigationTransaction(termsAndConditionsFragment).addToBackStack(true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: the view model must be bound before use, the holders must exist
        // before setupViewPager, and updatePagerAdapter needs pagerAdapter to be set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_container, container, false);

        viewModel = new LoginViewModel();
        binding.setViewModel(viewModel);

        initToolbar();

        setupTabFragments();

        setupViewPager(binding.viewpager);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On reaching the PIN page the app bar expands. If some view has focus, the
                // keyboard is hidden and focus is cleared. On API 27 (O_MR1) and later, the
                // expansion is posted once more so it runs after the current message has finished.
                if (position == ENABLE_PIN_FRAGMENT) {
                    navigationController.expandAppBar(true, true);

                    View currentFocus = getActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        currentFocus.clearFocus();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && getView() != null) {
                            getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    navigationController.expandAppBar(true, true);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Replaces the default back handling. EnforcedAlways, or EnforcedOnlyWithCredentials with
        // a saved PIN, calls finishAffinity, which also finishes the activities below this one
        // that share its affinity. Any other state finishes just this activity with the slide-out
        // animation.
        navigationController.setBackPressedAction(new Runnable() {
            @Override
            public void run() {

                LoginShowAtStartupMode loginShowAtStartup = featureRegistry.getFeature(LoginShowAtStartup.class).getState();
                if (loginShowAtStartup == EnforcedAlways || (loginShowAtStartup == EnforcedOnlyWithCredentials
                        && pinService.hasPIN())) {
                    getActivity().finishAffinity();
                } else {
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_bottom);
                }

            }
        });

        navigationController.expandAppBar(true, true);
        // Sets pager position 1 to the enable-PIN or enter-PIN holder now that pagerAdapter
        // exists. It is public on the listener interface, so it can run again after the saved-PIN
        // state changes.
        updatePagerAdapter();

        return binding.getRoot();
    }

    @Override
    public void onSignUpClicked() {
        clickDeepLink("LINK_REGISTER");
    }

    @Override
    public void updatePagerAdapter() {
        // With no PIN saved, position 1 gets the enable-PIN holder (index 1); with a saved PIN, it
        // gets the enter-PIN holder (index 2).
        if (!pinService.hasPIN()) {
            pagerAdapter.replaceFragment(ENABLE_PIN_FRAGMENT, fragments.get(ENABLE_PIN_FRAGMENT));
        } else {
            pagerAdapter.replaceFragment(ENABLE_PIN_FRAGMENT, fragments.get(ENTER_PIN_FRAGMENT));
        }
    }
}
