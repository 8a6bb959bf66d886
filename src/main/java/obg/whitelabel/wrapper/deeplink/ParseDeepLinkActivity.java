/*
 * Receives a deep-link intent, turns its data URI into text, and either brings the web view screen
 * back or routes on the keyword after the `://` separator. onCreate handles the `backToLobby` case
 * itself and passes any other keyword to handleDeepLink. handleDeepLink maps the keyword to a
 * logout, a login flow, or a web-view link key. The two openLink helpers start the target activity
 * and then call finish. Known keywords and unknown keywords both end by finishing this activity,
 * so it does not stay on the back stack.
 */
package obg.whitelabel.wrapper.deeplink;

import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obg.authentication.listener.LogoutListener;
import obg.authentication.service.AuthenticationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.configuration.model.Config;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.ui.activity.BaseActivity;
import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.login.LoginActivity;
import obg.whitelabel.wrapper.main.WebViewActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParseDeepLinkActivity extends BaseActivity {

    private static final Logger log = LoggerFactory.getLogger(ParseDeepLinkActivity.class);

    AuthenticationService authenticationService;
    ConfigurationService configurationService;
    LocaleService localeService;
    ExpressionFactory expressionFactory;

    private Config config;

    public ParseDeepLinkActivity() {
        // Fields are filled from the component that WrapperWhitelabelDependencyControl.initialize
        // registers with WrapperWhitelabelDependencyProvider, so the services are set before
        // onCreate runs.
        WrapperWhitelabelDependencyProvider.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent != null && intent.getData() != null) {
            String url = intent.getData().toString();
            if (url != null) {
                // contains matches anywhere in the URI, so a path or query holding backToLobby
                // also takes this branch. CLEAR_TOP with SINGLE_TOP reuses an existing
                // WebViewActivity and removes activities above it instead of stacking a new copy.
                if(url.contains("backToLobby")){//to check if url consist of backToLobby.
                    Intent broadCast = new Intent(this, WebViewActivity.class);
                    broadCast.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(broadCast);
                    finish();
                } else {
                    Pattern pattern = Pattern.compile("(?<=://).*");
                    Matcher matcher = pattern.matcher(url);
                    // Without `://` in the URI the keyword step is skipped.
                    if (matcher.find()) {
                        handleDeepLink(matcher.group());
                    }
                }
            }
        }
    }

    /**
     * Get the keyword from the deep link and call the respective action.
     *
     * @param operation deep link keyword.
     */
    private void handleDeepLink(String operation) {
        // Matching is exact and case-sensitive, so Logout or login/ reach the default branch.
        switch (operation) {
            case "logout": {
                // Finishing waits for the logout outcome, and both callbacks close the activity,
                // so a failed logout ends the same way as a successful one.
                authenticationService.logout()
                        .listener(new LogoutListener() {
                            @Override
                            public void onLoggedOut() {
                                finish();
                            }

                            @Override
                            public void onLogoutFailed() {
                                finish();
                            }
                        })
                        .run();
                return;
            }
            case "login": {
                // The login route first runs logout(false), then opens LoginActivity whichever
                // callback fires.
                authenticationService.logout(false)
                        .listener(new LogoutListener() {
                            @Override
                            public void onLoggedOut() {
                                openLinkInActivity(LoginActivity.class);
                            }

                            @Override
                            public void onLogoutFailed() {
                                // even if failed - openLinkInActivity to view the loginActivity
                                openLinkInActivity(LoginActivity.class);
                            }
                        })
                        .run();
                return;
            }
            // The keyword itself becomes a boolean extra on the web view intent, for example
            // LINK_DEPOSIT=true.
            case "LINK_FORGOT_PASSWORD":
            case "LINK_REGISTER":
            case "LINK_REFRESH":
            case "LINK_DEPOSIT":
            case "LINK_BANKIDLOGIN":
            {
                openLinkInWebView(WebViewActivity.class, operation);
                return;
            }
            default: { break; }
        }

        // Reached only through the default branch, since every matched case returns first.
        log.info("Unknown deep link: " + operation);
        finish();
    }

    /**
     * Will navigate activity without any bundle data
     *
     * @param activity activity class to navigate for.
     */
    private void openLinkInActivity(Class<?> activity) {
        Intent intent = new Intent(ParseDeepLinkActivity.this, activity);
        startActivity(intent);
        // Called right after startActivity so the slide-in animation applies to this transition.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_change);

        finish();
    }

    /**
     * Redirects to web-view even if one of the activity is already active.
     *
     * @param activity activity class to navigate for.
     * @param bundle   bundle key which will be used to determine which particular link is required.
     */
    private void openLinkInWebView(Class<?> activity, String bundle) {
        Intent intent = new Intent(ParseDeepLinkActivity.this, activity);
        // REORDER_TO_FRONT brings an existing WebViewActivity forward instead of creating another
        // one, and that instance receives this intent as a new intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(bundle, true);
        // Marks the launch as coming from this activity, alongside the keyword extra.
        intent.putExtra("From", "DeepLink_Activity");
        startActivity(intent);

        finish();
    }
}
