/*
 * Shared base for login fragments. It runs device profiling through the TMXProfiling library and
 * sends the user to the terms screen when login reports that terms must be accepted. initDalsalio
 * configures and starts profiling. The CompletionNotifier callback later stores the profiling
 * session id in sessionID, which stays null until that happens. Errors go through handleError,
 * which forwards a code to the subclass's onErrorCanBeHandled only while the host activity is
 * alive.
 */
package obg.customer.login.ui.fragment;

import com.global.ui.fragment.TabContent;
import com.dalsalio.TrustDefender.TMXConfig;
import com.dalsalio.TrustDefender.TMXEndNotifier;
import com.dalsalio.TrustDefender.TMXProfiling;
import com.dalsalio.TrustDefender.TMXProfilingHandle;
import com.dalsalio.TrustDefender.TMXProfilingOptions;

import java.util.concurrent.TimeUnit;

import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.util.UICheckUtil;

/**
 * Login base fragment that triggers dalsalio and handles navigation to terms and conditions if
 * terms and conditions needs to be accepted. Classes that extends are responsible by loging the
 * user in and initializing dalsalio.
 */
public abstract class LoginBaseFragment extends TabContent {
    /**
     * Written from the profiling callback and readable by classes in this package; null before
     * profiling reports a result.
     */
    String sessionID;
    NavigationController navigationController;

    /**
     * Called only through handleError while the activity is alive, so implementations can show UI
     * without checking the activity again.
     */
    protected abstract void onErrorCanBeHandled(AuthenticationOBGError.Code code);

    /**
     * getActivity() must be non-null here, so initDalsalio may only run while the fragment is
     * attached. Profiling gives up after 10 seconds.
     */
    private TMXConfig createDalsalioConfig(String orgId) {
        return new TMXConfig()
                .setOrgId(orgId)
                .setContext(getActivity().getApplicationContext())
                .setProfileTimeout(10, TimeUnit.SECONDS)
                .setFPServer("fp.profiling-host.example");
    }

    protected void goToTermsAndConditions(TermsAndConditionsRequiredError error, Credentials credentials) {
        // Without a rejected-terms response there is no jurisdiction or terms token to pass on, so
        // nothing happens and the user stays on this screen.
        if (error.getTermsAndConditionsRejectedResponse() == null ) {
            return;
        }

        TermsAndConditionsFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(
                credentials.getUsername(),
                credentials.getPassword(),
                credentials.getToken(),
                error.getTermsAndConditionsRejectedResponse().getJurisdiction(),
                error.getTermsAndConditionsRejectedResponse().getToken(),
                error.getErrorCode().toString()
        );

        // Added to the back stack so that going back from the terms screen returns to this
        // fragment.
        navigationController.setMainContent(
                new NavigationTransaction(termsAndConditionsFragment)
                        .addToBackStack(true));
    }

    private class CompletionNotifier implements TMXEndNotifier {
        @Override
        public void complete(TMXProfilingHandle.Result result) {
            // Runs when profiling reports its result, overwriting any earlier session id.
            sessionID = result.getSessionID();
        }
    }

    private void doProfile() {
        TMXProfilingOptions options = new TMXProfilingOptions();
        TMXProfiling.getInstance().profile(options, new CompletionNotifier());
    }

    void initDalsalio(String orgId) {
        // A null or empty id is replaced by a fixed default, so profiling is never configured with
        // an empty org id.
        String newOrgId = (orgId == null || orgId.isEmpty())
                ? "YOUR_TMX_ORG_ID"
                : orgId;

        // The singleton is configured with init before a profile is requested on it in doProfile.
        TMXConfig config = createDalsalioConfig(newOrgId);
        TMXProfiling.getInstance().init(config);
        doProfile();
    }

    protected void handleCustomerNotAllowed(boolean forbidden) {
        // A forbidden customer sees the customer-not-allowed error. Otherwise the host activity is
        // closed, which needs the fragment to still be attached.
        if (forbidden) {
            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED);
        } else {
            this.getActivity().finish();
        }
    }

    protected void handleError(AuthenticationOBGError.Code failReasonCode) {
        // Errors that arrive after the activity has died are dropped.
        if(UICheckUtil.isActivityAlive(getActivity())){
            onErrorCanBeHandled(failReasonCode);
        }
    }
}
