/*
 * Runs a password reset screen that asks for no old password. The token given to newInstance
 * travels in the fragment arguments and is read in onCreateView. When the done button's local
 * checks pass, the token is sent together with the new password. Service failures, token failures
 * among them, become messages in an in-app banner that expands and collapses again after five
 * seconds. Success closes the hosting activity at once, with no dialog.
 */
package obg.customer.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.ui.fragment.TabContent;

import obg.authentication.listener.ChangePasswordWithTokenListener;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.service.AuthenticationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.anim.ExpandCollapseAnimation;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentChangePasswordWithTokenBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

public class ChangePasswordWithTokenFragment extends TabContent {

    AuthenticationService authenticationService;

    ConfigurationService configurationService;

    NavigationController navigationController;

    /**
     * Starts as "" and changes only in onCreateView; Bundle.getString returns null when the key is
     * missing, so the token can become null if the arguments lack the key.
     */
    private String token = "";
    private FragmentChangePasswordWithTokenBinding binding;

    private void changePassword() {

        // Sends the token read in onCreateView with the new password field; the repeat field only
        // serves the local match check. run() is called after the listener is attached.
        authenticationService.changePasswordWithToken(token, binding.newPassword.getText().toString())
                .listener(new ChangePasswordWithTokenListener() {
                    @Override
                    public void onChangePasswordSuccessful() {
                        // Success closes the activity directly with the same exit animation used
                        // by the close and back actions.
                        slideDownAndFinish();
                    }

                    @Override
                    public void onChangePasswordFailed(AuthenticationOBGError error) {
                        showInAppNotification(getString(ErrorMessageMapper.getErrorMessageResource(error.getErrorCode())));
                    }

                    @Override
                    public void onPasswordComplexityValidationFailed() {
                        showInAppNotification(getString(R.string.customer_message_e_validation_newpasswordcomplexity));
                    }

                    @Override
                    public void onPasswordLengthValidationFailed() {
                        showInAppNotification(getString(R.string.customer_message_e_validation_newpasswordlength));
                    }

                    @Override
                    public void onInvalidNewPassword() {
                        showInAppNotification(getString(R.string.customer_message_e_validation_newpassword));
                    }

                    @Override
                    public void onInvalidToken() {
                        // Token problems are split into invalid and not found, and each has its
                        // own message.
                        showInAppNotification(getString(R.string.customer_message_e_validation_changepasswordtoken));
                    }

                    @Override
                    public void onTokenNotFound() {
                        showInAppNotification(getString(R.string.customer_message_e_validation_tokennotfound));
                    }
                })
                .run();
    }

    /**
     * Bundle key shared by newInstance and onCreateView; both must use it for the token to arrive.
     */
    public static final String EXTRA_CHANGE_PASSWORD_TOKEN = "extra_change_password_token";

    public static ChangePasswordWithTokenFragment newInstance(String token) {
        ChangePasswordWithTokenFragment fragment = new ChangePasswordWithTokenFragment();
        // Keeping the token in the arguments rather than a field lets it come back if the system
        // recreates the fragment through the no-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CHANGE_PASSWORD_TOKEN, token);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ChangePasswordWithTokenFragment() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    private void showInAppNotification(final String notificationText) {
        binding.notification.notificationTitle.setText(notificationText);
        binding.notification.notificationFrame.startAnimation(new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 0));
        // The second animation call is queued on the banner view for 5 * 1000 = 5000 ms and is
        // skipped if the activity is no longer alive by then.
        binding.notification.notificationFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UICheckUtil.isActivityAlive(getActivity())) {
                    ExpandCollapseAnimation animation = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 1);
                    binding.notification.notificationFrame.startAnimation(animation);
                }
            }
        }, 5 * 1000);
    }

    private void slideDownAndFinish() {
        // overridePendingTransition right after finish() applies these exit animations to the
        // closing activity.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_bottom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordWithTokenBinding.inflate(inflater, container, false);

        // A fragment built with the plain constructor has no arguments; in that case the token
        // stays "" and is sent as is.
        if (getArguments() != null) {
            token = getArguments().getString(EXTRA_CHANGE_PASSWORD_TOKEN);
        }

        getActivity().setTitle(getString(R.string.customer_change_password_title));
        navigationController.setToolbarIcon(IconFont.close);
        Runnable action = new Runnable() {
            @Override
            public void run() {
                slideDownAndFinish();
            }
        };
        // The toolbar close icon and the back key share one runnable, so both finish the activity
        // the same way a successful change does.
        navigationController.setToolbarUpAction(action);
        navigationController.setBackPressedAction(action);

        binding.btnDone.setText(getString(R.string.customer_change_password_done));
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validatePasswords()) {
                    changePassword();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Same rules as the old-password screen, minus the old field. For example, new "abc" with
     * repeat "" sets the empty-field error on the repeat field, skips the mismatch branch and
     * returns false. New "abc" with repeat "abc" replaces both errors with empty ones and returns
     * true.
     */
    private boolean validatePasswords() {
        String newPassword = binding.newPassword.getText().toString();
        String repeatPassword = binding.repeatPassword.getText().toString();

        boolean success = true;

        if (newPassword.isEmpty()) {
            binding.newPasswordInputLayout.setError(getString(R.string.customer_error_login_password));
            success = false;
        } else {
            binding.newPasswordInputLayout.setError("");
        }

        if (repeatPassword.isEmpty()) {
            binding.repeatPasswordInputLayout.setError(getString(R.string.customer_error_login_password));
            success = false;
        } else {
            binding.repeatPasswordInputLayout.setError("");
        }

        // Both fields must hold text before the mismatch message is set, so it never replaces an
        // empty-field error.
        if(newPassword.length() > 0 && !repeatPassword.isEmpty() && !newPassword.equals(repeatPassword)) {
            binding.repeatPasswordInputLayout.setError(getString(R.string.customer_message_validation_passwordsmismatch));
            success = false;
        } else if(!repeatPassword.isEmpty()) {
            binding.repeatPasswordInputLayout.setError("");
        }

        return success;
    }
}
