/*
 * Sets up an AWS WAF token provider from the app configuration and tells a listener when a token
 * is available. setUpAWSWAFClient builds the WAF configuration from the ACL integration URL and
 * the host of the web endpoint. getWafToken then creates the provider and either calls onComplete
 * at once, if a token value already exists, or registers a callback for when a token is ready.
 * getClient reads the current token value from the static provider, so it returns null until setup
 * has run.
 */
package obg.common.core.aws_waf;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;

import obg.common.core.configuration.ConfigurationService;

public class AWSWAFClient {

    private static AWSWAFClient mAWSWAFClient;
    /**
     * This field is static, so each setup call replaces the provider that getClient reads, across
     * all instances.
     */
    private static WAFTokenProvider tokenProvider;

    public static AWSWAFClient getAwsWafClient() {
        if(mAWSWAFClient==null){
            mAWSWAFClient = new AWSWAFClient();
        }
        return mAWSWAFClient;
    }

    private void getWafToken(Context context, WAFConfiguration config,AWSWAFListener listener){
        // Initialize the waf token provider
        tokenProvider = new WAFTokenProvider(context, config);
        WAFToken token = tokenProvider.getToken();
        if(token.getValue()!=null){
            listener.onComplete();
        }else{
            // Receives the ready token or errors. A null token is reported as a failure.
            WAFTokenResultCallback wafTokenResultCallback = (token1, errors) -> {
                if(token1!=null){
                    listener.onComplete();
                }else{
                    listener.onFailure();
                }
            };
            tokenProvider.onTokenReady(wafTokenResultCallback);
        }
    }

    public String getClient(){
        if(tokenProvider!=null){
            return tokenProvider.getToken().getValue();
        }
        return null;
    }

    public void setUpAWSWAFClient(Context context, ConfigurationService configurationService, AWSWAFListener listener){

        String awsAclUrl = configurationService.getConfig().getACLIntegrationURL();
        String domainName = Uri.parse(configurationService.getConfig().getWebEndpoint()).getHost(); // The domain that is protected by AWS WAF
        // Initialize the AWS WAF configuration object
        WAFConfiguration config = WAFConfiguration.builder()
                .applicationIntegrationURL(awsAclUrl)
                .domainName(domainName)
                .backgroundRefreshEnabled(true).setTokenCookie(true)
                .build();
        // Get current WAF token
        getWafToken(context, config, listener);
    }

}
