/*
 * Runs a password change screen for a signed-in user with old, new and repeat password fields.
 * Tapping done checks the fields locally, and only if they pass does it send the old and new
 * values to the authentication service. Each failure becomes a text in an in-app banner that
 * expands and collapses again after five seconds. Success opens a dialog whose button closes the
 * hosting activity. The binding set in onCreateView is read by every later method, so none of them
 * may run before the view exists.
 */
package obg.customer.login.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.ui.fragment.TabContent;

import obg.authentication.listener.ChangePasswordListener;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.service.AuthenticationService;
import obg.common.ui.anim.ExpandCollapseAnimation;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentChangePasswordBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

public class ChangePasswordFragment extends TabContent {

    /**
     * Package-visible so ChangePasswordFragment_MembersInjector, in the same package, can assign
     * it; the next two fields work the same way.
     */
    AuthenticationService authenticationService;

    NavigationController navigationController;

    DialogFactory dialogFactory;

    private FragmentChangePasswordBinding binding;

    private void changePassword() {

        // The fields are read again here rather than passed from validatePasswords, and the repeat
        // field is never sent, since it only serves the local match check. run() is called last,
        // after the listener is attached.
        authenticationService.changePassword(binding.oldPassword.getText().toString(), binding.newPassword.getText().toString())
                .listener(new ChangePasswordListener() {
                    @Override
                    public void onChangePasswordSuccessful() {
                        promptSuccessDialog();
                    }

                    @Override
                    public void onChangePasswordFailed(AuthenticationOBGError error) {
                        // Service errors are turned into a string resource id from their error
                        // code and shown in the same banner as the fixed messages.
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
                    public void onInvalidPasswords() {
                        showInAppNotification(getString(R.string.customer_changepassword_message_e_credentials_invalidcredentials));
                    }
                })
                .run();
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    public ChangePasswordFragment() {
        // Injection happens in the constructor, so navigationController is already set when
        // onCreateView calls it.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    private void promptSuccessDialog() {
        DialogButtonListener listener = new DialogButtonListener() {
            @Override
            public void onButtonClick(Dialog dialog) {
                slideDownAndFinish();
            }
        };

        // The primary button's listener finishes the activity, so the screen closes once the user
        // acknowledges the success message.
        dialogFactory
                .createCustomDialog(getActivity())
                .addMessage(getString(R.string.customer_change_password_success))
                .addPrimaryButton(getString(R.string.customer_change_password_done), listener)
                .setMandatory(true)
                .show();
    }

    private void showInAppNotification(final String notificationText) {
        binding.notification.notificationTitle.setText(notificationText);
        // The first animation starts at once with the arguments 300 and 0. The second call is
        // queued on the frame itself, so it runs on the UI thread 5 * 1000 = 5000 ms later.
        binding.notification.notificationFrame.startAnimation(new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame,
                300, 0));
        binding.notification.notificationFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have finished during those five seconds, for example through
                // slideDownAndFinish, so the second animation runs only if
                // UICheckUtil.isActivityAlive accepts the current activity.
                if (UICheckUtil.isActivityAlive(getActivity())) {
                    ExpandCollapseAnimation animation = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 1);
                    binding.notification.notificationFrame.startAnimation(animation);
                }
            }
        }, 5 * 1000);
    }

    private void slideDownAndFinish() {
        // overridePendingTransition comes right after finish(), so Android applies these exit
        // animations to the closing activity instead of the default ones.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_bottom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);

        getActivity().setTitle(getString(R.string.customer_change_password_title));
        navigationController.setToolbarIcon(IconFont.close);
        // A single runnable serves both the toolbar close icon and the back key, so both leave the
        // screen the same way as the success dialog.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                slideDownAndFinish();
            }
        };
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
     * Checks all three fields without returning early, so every empty field shows its error at
     * once. For example, old "a", new "abc" and repeat "abd" clear all the empty-field errors. The
     * mismatch branch then puts its message on the repeat field and the method returns false.
     */
    private boolean validatePasswords() {
        String oldPassword = binding.oldPassword.getText().toString();
        String newPassword = binding.newPassword.getText().toString();
        String repeatPassword = binding.repeatPassword.getText().toString();

        boolean success = true;

        if (oldPassword.isEmpty()) {
            binding.oldPasswordInputLayout.setError(getString(R.string.customer_error_login_password));
            success = false;
        } else {
            binding.oldPasswordInputLayout.setError("");
        }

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

        // The mismatch message needs both fields to hold text, so an empty repeat field keeps its
        // empty-field error instead of having it overwritten.
        if(newPassword.length() > 0 && !repeatPassword.isEmpty() && !newPassword.equals(repeatPassword)) {
            binding.repeatPasswordInputLayout.setError(getString(R.string.customer_message_validation_passwordsmismatch));
            success = false;
        } else if(!repeatPassword.isEmpty()) {
            binding.repeatPasswordInputLayout.setError("");
        }

        return success;
    }
}
