/*
 * Shows a confirmation after a password-reset email is sent and leads the user back to login. Its
 * single dependency is injected in the constructor. onCreateView hides the toolbar and connects
 * both the on-screen back button and the system back action to goBackToLoginPage.
 */
package obg.customer.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.ui.fragment.TabContent;

import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentResetPasswordSuccessBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

public class ResetPasswordEmailSentFragment extends TabContent {

    NavigationController navigationController;

    public ResetPasswordEmailSentFragment() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    /**
     * Shows the toolbar again because onCreateView hid it, then starts a fresh
     * LoginContainerFragment through startSubNavigationAndCloseAllInstance, passing transaction
     * action 1 as given.
     */
    private void goBackToLoginPage() {
        navigationController.setToolbarVisibility(View.VISIBLE, R.anim.slide_top_in);
        navigationController.startSubNavigationAndCloseAllInstance(new NavigationTransaction(LoginContainerFragment.newInstance()).setTransactionActions(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentResetPasswordSuccessBinding binding = FragmentResetPasswordSuccessBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackToLoginPage();
            }
        });
        navigationController.setToolbarVisibility(View.GONE, R.anim.slide_top_out);

        // Sends system back through the same path as the button, so both exits restore the toolbar
        // before navigating.
        navigationController.setBackPressedAction(new Runnable() {
            @Override
            public void run() {
                goBackToLoginPage();
            }
        });
        return binding.getRoot();
    }
}
