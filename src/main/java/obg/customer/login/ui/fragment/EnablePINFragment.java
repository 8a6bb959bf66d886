/*
 * Shows a screen that offers to turn on PIN login, in one of two layouts chosen by a boolean
 * argument. The factory methods put the fullscreen flag and the login credentials into the
 * arguments bundle. onCreateView reads them back, inflates the matching binding and wires its
 * buttons. In fullscreen mode the toolbar is hidden when the view is created and the back button
 * is blocked on each resume. There, one button records a decision and moves on to
 * CreatePINFragment with the credentials, and the other stores the credentials and pops the back
 * stack.
 */
package obg.customer.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.global.ui.fragment.TabContent;
import com.joanzapata.iconify.IconDrawable;

import obg.authentication.service.PINService;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentEnablePinBinding;
import obg.customer.login.ui.databinding.FragmentEnablePinFullscreenBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.model.LoginCredentials;

public class EnablePINFragment extends TabContent {

    PINService pinService;

    ThemeFactory themeFactory;

    NavigationController navigationController;

    private Bundle bundle;

    private boolean showFullscreen;

    FragmentEnablePinBinding enablePinBinding;

    private LoginCredentials loginCredentials;

    public static final String EXTRA_FULLSCREEN = "fullscreen";

    FragmentEnablePinFullscreenBinding enablePinFullscreenBinding;

    @Deprecated
    public EnablePINFragment() {
        super();
        // Injection runs in the constructor so that pinService, themeFactory and
        // navigationController are set before any lifecycle callback or click listener uses them.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    @NonNull
    public static EnablePINFragment newInstance() {
        EnablePINFragment fragment = new EnablePINFragment();
        // An empty bundle is always attached, so the two-argument overload can write into
        // getArguments() without a null check.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    public static EnablePINFragment newInstance(boolean fullscreenOption, @NonNull LoginCredentials loginCredentials) {
        EnablePINFragment fragment = newInstance();
        Bundle args = fragment.getArguments();
        args.putBoolean(EXTRA_FULLSCREEN, fullscreenOption);
        // The key "loginCredentials" must match the one read in onCreateView and the one passed on
        // to CreatePINFragment.
        args.putSerializable("loginCredentials", loginCredentials);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bundle = getArguments();
        // With no arguments, showFullscreen stays false and loginCredentials stays null, so the
        // regular layout is used.
        if (bundle != null) {
            showFullscreen = bundle.getBoolean(EXTRA_FULLSCREEN, false);
            loginCredentials = (LoginCredentials) bundle.getSerializable("loginCredentials");
        }

        ViewDataBinding binding;
        if (!showFullscreen) {
            enablePinBinding = FragmentEnablePinBinding.inflate(inflater, container, false);
            setupEnablePinView();
            binding = enablePinBinding;
        } else {
            enablePinFullscreenBinding = FragmentEnablePinFullscreenBinding.inflate(inflater, container, false);
            setupEnablePinFullscreenView();
            // Only the fullscreen branch hides the toolbar. The enable button shows it again
            // before it navigates away.
            navigationController.setToolbarVisibility(View.GONE, R.anim.slide_top_out);
            binding = enablePinFullscreenBinding;
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // showFullscreen is set in onCreateView, which runs before onResume, so this check sees
        // the value taken from the arguments.
        if (showFullscreen) {
            blockBackButton();
        }
    }

    private void setupEnablePinFullscreenView() {
        enablePinFullscreenBinding.enablePinImg.setImageDrawable(new IconDrawable(getContext(), IconFont.pin_illustration)
            .color(themeFactory.getColor(ColorSchemeType.Dialog002.name()))
            .alpha(themeFactory.getColorAlpha(ColorSchemeType.Dialog002.name()))
            .sizeRes(R.dimen.pin_illustration));

        enablePinFullscreenBinding.enablePinEnableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enabling stores false as the decision, while the remind-me-later button stores
                // true.
                pinService.storeEnablePINDecision(false);

                Bundle bundle = new Bundle();
                // CreatePINFragment gets loggedIn set to true and the same credentials under the
                // same key that this fragment uses.
                bundle.putBoolean("loggedIn", true);
                bundle.putSerializable("loginCredentials", loginCredentials);

                Fragment createPinFragment = new CreatePINFragment();
                createPinFragment.setArguments(bundle);

                navigationController.setToolbarVisibility(View.VISIBLE, R.anim.slide_top_in);
                navigationController.setMainContent(new NavigationTransaction(createPinFragment)
                    .addToBackStack(false));
            }
        });

        enablePinFullscreenBinding.enablePinRemindMeLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dereferences loginCredentials, so this path relies on the two-argument
                // newInstance having supplied credentials. The third argument is passed as null.
                pinService.storeLoginCredentials(loginCredentials.getUsername(), loginCredentials.getPassword(), null);
                pinService.storeEnablePINDecision(true);
                // The decision is stored before popping, so it is already saved when the previous
                // screen returns.
                navigationController.popBackStack();
            }
        });
    }

    private void setupEnablePinView() {
        enablePinBinding.enablePinImg.setImageDrawable(new IconDrawable(getContext(), IconFont.pin_illustration)
            .color(themeFactory.getColor(ColorSchemeType.Dialog002.name()))
            .alpha(themeFactory.getColorAlpha(ColorSchemeType.Dialog002.name()))
            .sizeRes(R.dimen.pin_illustration));

        enablePinBinding.enablePinEnableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the fullscreen path, this CreatePINFragment gets no arguments, and no
                // decision or credentials are stored.
                navigationController.setMainContent(new NavigationTransaction(new CreatePINFragment())
                    .addToBackStack(false));
            }
        });
    }
}
