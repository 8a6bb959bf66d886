/*
 * Shows an error screen with a title, a message and an optional refresh action that reports back
 * to the hosting context. newInstance stores the values in arguments. onAttach casts the host to
 * ErrorListener, and onCreateView reads the arguments, wires the refresh click to that listener
 * and binds an ErrorViewModel. The fragment lifecycle runs onAttach before onCreateView, so the
 * callback is in place before any click can occur. configurationService is injected in the
 * constructor.
 */
package obg.customer.login.ui.error;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import obg.common.core.configuration.ConfigurationService;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentErrorBinding;
import obg.customer.login.ui.exception.CustomerLoginUiException;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.LoginViewInteractionsListener;
import obg.customer.login.ui.viewmodel.ErrorViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment displaying an error message with the possibility of refreshing the current page if it is necessary.
 * It uses ErrorViewModel linked to fragment_error.xml via the FragmentErrorBinding class.
 *
 * This class requires the hosting context to implement ErrorListener.
 */
public class ErrorFragment extends Fragment{

    private static final String PARAM_ERROR_TITLE = "PARAM_ERROR_TITLE";
    private static final String PARAM_ERROR_MESSAGE = "PARAM_ERROR_MESSAGE";
    private static final String ALLOW_REFRESH = "ALLOW_REFRESH";
    private static final Logger log = LoggerFactory.getLogger(ErrorFragment.class);
    private ErrorListener callback;

    ConfigurationService configurationService;

    /**
     * Injection runs here so configurationService is set for both newInstance and framework
     * recreation.
     */
    public ErrorFragment() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    public static ErrorFragment newInstance(String errorTitle, String errorMessage, boolean isRefreshAllowed) {
        ErrorFragment fragment = new ErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_ERROR_TITLE, errorTitle);
        bundle.putString(PARAM_ERROR_MESSAGE, errorMessage);
        bundle.putBoolean(ALLOW_REFRESH, isRefreshAllowed);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (ErrorListener) context;

        } catch (ClassCastException e) {
            throw new CustomerLoginUiException(
                    CustomerLoginUiException.ErrorCode.LISTENER_NOT_IMPLEMENTED,
                    context.getPackageName() + " must implement " + LoginViewInteractionsListener.class.getSimpleName()
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentErrorBinding fragmentErrorBinding = FragmentErrorBinding.inflate(
                inflater, container, false
        );
        ErrorViewModel errorViewModel = new ErrorViewModel();
        // Expects the arguments from newInstance. When refresh is allowed, the button is shown and
        // its clicks go to the host's onRefreshClicked; otherwise it is hidden and has no
        // listener.
        if (getArguments().getBoolean(ALLOW_REFRESH)) {
            fragmentErrorBinding.refresh.setVisibility(View.VISIBLE);
            fragmentErrorBinding.refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onRefreshClicked();
                }
            });
        } else {
            fragmentErrorBinding.refresh.setVisibility(View.GONE);
        }
        // For one configured app name, ignoring case, the error icon is shown in place of the
        // PIN-created icon; other names keep the layout's defaults.
        if (configurationService.getConfig().getAppName().equalsIgnoreCase("CasinoWinner")) {
            fragmentErrorBinding.errorIcon.setImageResource(R.drawable.error_icon);
            fragmentErrorBinding.errorIcon.setVisibility(View.VISIBLE);
            fragmentErrorBinding.pinCreatedIcon.setVisibility(View.GONE);
        }
        errorViewModel.setErrorMessage(getArguments().getString(PARAM_ERROR_MESSAGE));
        errorViewModel.setErrorTitle(getArguments().getString(PARAM_ERROR_TITLE));
        // Binding after the texts are set means the first pass already displays the title and
        // message.
        fragmentErrorBinding.setViewModel(errorViewModel);
        return fragmentErrorBinding.getRoot();
    }
}
