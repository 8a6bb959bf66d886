/*
 * Shows an error screen whose title, message and refresh option come from the fragment arguments.
 * newInstance stores these three values in a Bundle, and onCreateView reads them back.
 * onCreateView sets the refresh view's visibility, switches the icons for one configured app name
 * and binds an ErrorViewModel holding the texts. configurationService is filled by the dependency
 * provider inside the constructor, so it is set before onCreateView uses it.
 */
package obg.customer.login.ui.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import obg.common.core.configuration.ConfigurationService;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentErrorBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.viewmodel.ErrorViewModel;

/**
 * Fragment displaying an error message, optionally showing a refresh button.
 * It uses ErrorViewModel linked to fragment_error.xml via the FragmentErrorBinding class.
 */
public class EmulatorErrorFragment extends Fragment {

    /**
     * These keys are shared between newInstance, which writes the Bundle, and onCreateView, which
     * reads it.
     */
    private static final String PARAM_ERROR_TITLE = "PARAM_ERROR_TITLE";
    private static final String PARAM_ERROR_MESSAGE = "PARAM_ERROR_MESSAGE";
    private static final String ALLOW_REFRESH = "ALLOW_REFRESH";
    private ErrorListener callback;

    ConfigurationService configurationService;

    public EmulatorErrorFragment() {
        // Injecting in the constructor also covers the no-argument construction the framework uses
        // when it recreates the fragment.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    public static EmulatorErrorFragment newInstance(String errorTitle, String errorMessage, boolean isRefreshAllowed) {
        EmulatorErrorFragment fragment = new EmulatorErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_ERROR_TITLE, errorTitle);
        bundle.putString(PARAM_ERROR_MESSAGE, errorMessage);
        bundle.putBoolean(ALLOW_REFRESH, isRefreshAllowed);
        // Storing the values as arguments rather than fields keeps them across fragment
        // recreation.
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentErrorBinding fragmentErrorBinding = FragmentErrorBinding.inflate(
                inflater, container, false
        );
        ErrorViewModel errorViewModel = new ErrorViewModel();
        // Expects the arguments set by newInstance; here the refresh view is only shown or hidden.
        if (getArguments().getBoolean(ALLOW_REFRESH)) {
            fragmentErrorBinding.refresh.setVisibility(View.VISIBLE);
        } else {
            fragmentErrorBinding.refresh.setVisibility(View.GONE);
        }
        // The app-name match ignores case; for any other name the icons keep the visibility set in
        // the layout.
        if (configurationService.getConfig().getAppName().equalsIgnoreCase("CasinoWinner")) {
            fragmentErrorBinding.errorIcon.setImageResource(R.drawable.error_icon);
            fragmentErrorBinding.errorIcon.setVisibility(View.VISIBLE);
            fragmentErrorBinding.pinCreatedIcon.setVisibility(View.GONE);
        }
        errorViewModel.setErrorMessage(getArguments().getString(PARAM_ERROR_MESSAGE));
        errorViewModel.setErrorTitle(getArguments().getString(PARAM_ERROR_TITLE));
        // The texts are set on the model before it is bound, so the first binding pass already
        // shows them.
        fragmentErrorBinding.setViewModel(errorViewModel);
        return fragmentErrorBinding.getRoot();
    }
}
