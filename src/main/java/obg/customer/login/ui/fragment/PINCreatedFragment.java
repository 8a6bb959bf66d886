/*
 * Shows the confirmation screen after a PIN is set and, when allowed, offers to register biometric
 * login for that PIN. The constructor fills the injected fields through
 * CustomerLoginUiDependencyProvider, so they are ready before onCreateView reads them.
 * onCreateView chooses between the plain screen and the biometric flow. In the biometric case it
 * hides the continue button and starts BiometricAuthManager with the PIN from the arguments, and
 * the callbacks then set the final texts and show the button again. A failed registration stores a
 * disableBiometric preference flag, which keeps later visits to this screen on the plain path.
 */
package obg.customer.login.ui.fragment;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.ui.fragment.TabContent;
import com.joanzapata.iconify.IconDrawable;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentPinCreatedBinding;
import obg.customer.login.ui.feature.BiometricAuthManager;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.utils.BiometricCheckUtil;

public class PINCreatedFragment extends TabContent implements BiometricAuthManager.Callback {

    /**
     * Set in onCreateView; the biometric callbacks dereference it without a check, so they assume
     * the view has already been created.
     */
    private FragmentPinCreatedBinding binding;
    private boolean isBiometricLoginEnabled;

    ConfigurationService configurationService;
    ThemeFactory themeFactory;
    NavigationController navigationController;
    SharedPreferences sharedPreferences;
    Application application;

    /**
     * Created on first biometric use and reused afterwards; when biometric login is on,
     * setRetainInstance keeps it with this fragment across configuration changes.
     */
    private BiometricAuthManager biometricAuthManager;

    public PINCreatedFragment() {
        // Injection happens here, before any lifecycle method, so onCreateView can use every
        // injected field.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isBiometricLoginEnabled = configurationService.getConfig().isBiometricLoginEnabled();
        if (isBiometricLoginEnabled) {
            // Retaining keeps this fragment object, and with it biometricAuthManager, across
            // configuration changes while the scanner may be open.
            setRetainInstance(true);
        }
        binding = FragmentPinCreatedBinding.inflate(inflater, container, false);

        binding.pinCreatedIcon.setImageDrawable(new IconDrawable(getActivity(),
                IconFont.pin_successful).color(themeFactory.getColor(ColorSchemeType.Dialog002.name()))
                .alpha(themeFactory.getColorAlpha(ColorSchemeType.Dialog002.name()))
                .sizeRes(R.dimen.pin_successful));

        binding.pinCreatedExploreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the hosting activity instead of navigating within it.
                getActivity().finish();
            }
        });

        navigationController.setToolbarVisibility(View.GONE, R.anim.slide_top_out);

        // All three conditions must hold: the config flag is on, no earlier failure is recorded
        // (the flag defaults to false when the key is absent), and BiometricCheckUtil reports
        // device support. For example, after one failed registration the flag is true, so this
        // branch is skipped on every later visit.
        if (this.isBiometricLoginEnabled && !this.sharedPreferences.getBoolean("disableBiometric", false) && BiometricCheckUtil.canAuthenticateViaBiometric(application)) {
            binding.pinCreatedTitle.setText(R.string.customer_createdpin_titlelabel_text_biometric_enable);
            binding.pinCreatedMessage.setText(R.string.customer_createdpin_bodylabel_text_biometric_enable);
            // Hidden until a callback shows it again, so the user cannot leave before the scanner
            // reports a result.
            binding.pinCreatedExploreButton.setVisibility(View.GONE);

            Bundle bundle = getArguments();
            // Without arguments the scanner is never opened, and the button stays hidden while the
            // biometric prompt texts remain shown.
            if (bundle != null) {
                // Null if the key is absent; the value is passed on to the scanner unchanged.
                String pin = bundle.getString("pin", null);
                if (this.biometricAuthManager == null) {
                    this.biometricAuthManager = new BiometricAuthManager();
                }
                this.biometricAuthManager.openBiometricScanner(this, pin, getContext());
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so back stays blocked even after the user returns to this screen
        // from elsewhere.
        blockBackButton();
    }

    @Override
    public void onBiometricAuthenticationRegistered() {
        //SUCCESS BIO INIT ON PIN CREATED SCREEN
        binding.pinCreatedTitle.setText(R.string.customer_createdpin_titlelabel_text_biometric_success);
        binding.pinCreatedMessage.setText(R.string.customer_createdpin_bodylabel_text_biometric_success);
        binding.pinCreatedExploreButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBiometricAuthenticationSuccess(String pin) {
        // nothing to do on this screen
    }

    @Override
    public void onBiometricAuthenticationError() {
        // Remembers the failure so the condition in onCreateView skips biometrics next time;
        // apply() writes asynchronously.
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("disableBiometric", true);
        editor.apply();

        binding.pinCreatedTitle.setText(R.string.customer_createdpin_titlelabel_text);
        binding.pinCreatedMessage.setText(R.string.customer_createdpin_bodylabel_text);
        binding.pinCreatedExploreButton.setVisibility(View.VISIBLE);
    }

}
