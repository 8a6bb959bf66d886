/*
 * Displays the legacy terms and conditions text and, when credentials were passed in, lets the
 * user accept them and log in in one step. onCreateView builds the binding and view model, reads
 * the optional credentials from the arguments, starts the content request and installs the back
 * action. onActivityCreated then wires the accept button, using the binding created earlier. The
 * content listener fills the view model, or returns to the login page on failure. The login
 * listener either finishes the activity or shows an error dialog with a message from
 * ErrorMessageMapper.
 */
package obg.customer.login.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.global.ui.fragment.TabContent;

import obg.authentication.listener.LegacyAcceptTermsAndLoginListener;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.service.AuthenticationService;
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.util.UICheckUtil;
import obg.content.listener.PageTypeListener;
import obg.content.model.response.BaseTermsAndConditions;
import obg.content.service.ContentService;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentLegacyTermsAndConditionsBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.TCContentListener;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel;

/**
 * Shows the legacy terms and conditions and lets the user accept them and log in.
 */
public class LegacyTACFragment extends TabContent {
    private static final String TAG = LegacyTACFragment.class.getSimpleName();

    /**
     * Package-visible so that LegacyTACFragment_MembersInjector can assign the injected services
     * directly.
     */
    ContentService contentService;
    AuthenticationService authenticationService;
    NavigationController navigationController;
    DialogFactory dialogFactory;
    /**
     * Stays null when the fragment was made without credentials, and then the accept button does
     * nothing.
     */
    private LegacyCredentials legacyCredentials;
    private FragmentLegacyTermsAndConditionsBinding binding;
    private TermsAndConditionsViewModel model;

    @Deprecated
    public LegacyTACFragment(){
        // Dependencies are injected as soon as the object is built, so the services are in place
        // before any lifecycle method uses them.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    /**
     * Create new instance of fragment without credentials.
     */
    @NonNull
    public static LegacyTACFragment newInstance() {
        LegacyTACFragment fragment = new LegacyTACFragment();
        Bundle args = new Bundle();
        // An empty bundle is set so that the credentials overload can add to getArguments()
        // without a null check. It also lets onCreateView recognise the no-credentials case by the
        // bundle's size.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create new instance of fragment with credentials.
     */
    @NonNull
    public static LegacyTACFragment newInstance(String username, String password) {
        LegacyTACFragment legacyTC = newInstance();
        Bundle args = legacyTC.getArguments();

        // Both keys are stored even when a value is null. The bundle then holds two entries, and
        // onCreateView still treats the fragment as having credentials.
        args.putString("username", username);
        args.putString("password", password);
        return legacyTC;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legacy_terms_and_conditions, container, false);

        model = new TermsAndConditionsViewModel();
        binding.setViewModel(model);

        Bundle args = getArguments();
        // A null or empty bundle means newInstance() was used without credentials. No
        // LegacyCredentials are built, and the accept button keeps its default visibility.
        if (args != null && args.size() != 0) {
            setupCredentials(args.getString("username"), args.getString("password"));
            model.setButtonVisibility(true);
        }

        LegacyTCContentListener listener = new LegacyTCContentListener();

        // Results come back through LegacyTCContentListener, whose callbacks use binding and
        // model, so both are assigned before the request runs.
        contentService
                .getLegacyTermsAndConditions()
                .listener(listener)
                .run();

        // Hides the toolbar while the terms are shown; returnToLoginPage is the path that shows it
        // again.
        navigationController.setToolbarVisibility(View.GONE, R.anim.slide_top_out);

        Runnable backAction = new Runnable() {
            @Override
            public void run() {
                returnToLoginPage();
            }
        };
        // Replaces the controller's back behaviour so that back restores the toolbar before
        // popping this fragment.
        navigationController.setBackPressedAction(backAction);

        return binding.getRoot();
    }

    private void setupCredentials(String username, String password) {
        legacyCredentials = new LegacyCredentials(username, password);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The click listener needs binding, which onCreateView has already set by the time this
        // lifecycle callback runs.
        setAcceptListener();
    }

    private void closeLogin() {
        // Finishes the host activity only while the fragment is attached, because getActivity()
        // cannot be relied on otherwise.
        if(UICheckUtil.isFragmentAttached(this)){
            getActivity().finish();
        }
    }

    // returns to the login page when back is pressed or terms content could not be fetched
    private void returnToLoginPage() {
        navigationController.setToolbarVisibility(View.VISIBLE, R.anim.slide_top_in);
        navigationController.popBackStack();
    }

    private void setAcceptListener() {
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored when no credentials were supplied.
                if(legacyCredentials != null) {
                    acceptTermsAndLogin();
                }
            }
        });
    }

    private void acceptTermsAndLogin() {
        authenticationService
                .legacyAcceptTermsAndLogin(legacyCredentials)
                .listener(new LegacyAcceptListener())
                .run();
    }

    /**
     * Receives the terms content. Success hands the text to the view model, and failure leaves the
     * screen the same way the back action does.
     */
    private class LegacyTCContentListener implements PageTypeListener<BaseTermsAndConditions> {
        @Override
        public void onTermsAndConditionsReceived(BaseTermsAndConditions response) {
            TCContentListener tcContentListener = new TCContentListener() {
                @Override
                public void onContentLoaded() {
                    // Makes links inside the text respond to taps once the view model reports that
                    // the content has loaded.
                    binding.text.setMovementMethod(LinkMovementMethod.getInstance());
                }

                @Override
                public void onURLClicked(String s) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(s));
                    // The intent is started only if some app can handle it, which avoids
                    // ActivityNotFoundException for URLs that no installed app opens.
                    if(browserIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(browserIntent);
                    }
                }
            };
            model.setText(response, tcContentListener);
        }

        @Override
        public void onTermsAndConditionsRequestFailed() {
            returnToLoginPage();
        }
    }

    /**
     * A successful login finishes the whole activity rather than returning to an earlier fragment.
     */
    private class LegacyAcceptListener implements LegacyAcceptTermsAndLoginListener {
        @Override
        public void onLoggedIn() {
            closeLogin();
        }

        @Override
        public void onLoginFailed(AuthenticationOBGError error) {
            handleError(error.getErrorCode());
        }
    }

    private void handleError(AuthenticationOBGError.Code failReasonCode) {
        int messageId = ErrorMessageMapper.getErrorMessageResource(failReasonCode);
        Activity activity = getActivity();
        // The message id is looked up first, but nothing is shown if the activity is gone or
        // finishing, since the dialog is created against that activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        CustomDialog customDialog = dialogFactory.createCustomDialog(activity);

        // The factory may return null; the error is then dropped and no dialog appears.
        if (customDialog == null) {
            return;
        }

        customDialog.addMessage(getString(messageId));

        customDialog.addPrimaryButton(
                getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {

                    @Override
                    public void onButtonClick(Dialog dialog) {
                        // The only button just cancels the dialog, leaving the user on the terms
                        // screen to try again.
                        dialog.cancel();
                    }
                });

        customDialog.show();
    }
}
