/*
 * Start-up step for i18n: the constructor has its three fields injected, then init registers the
 * i18n state with global state and requests the country code only when the WAF client exists.
 */
package obg.i18n.bootstrapping;

import obg.common.core.aws_waf.AWSWAFClient;
import obg.common.core.bootstrap.Bootstrap;
import obg.common.core.state.GlobalState;
import obg.i18n.ioc.I18nDependencyProvider;
import obg.i18n.service.I18nService;
import obg.i18n.state.I18nState;

public class I18nBootstrap implements Bootstrap {

  I18nService i18nService;
  GlobalState globalState;
  I18nState i18nState;

  public I18nBootstrap() {
    I18nDependencyProvider.get().inject(this);
  }

  @Override
  public void init() {
    globalState.register(i18nState);

    AWSWAFClient launcher = AWSWAFClient.getAwsWafClient();
    if (launcher.getClient() != null) {
      i18nService.getCurrentCountryCode();
    }
  }

  @Override
  public void asyncInit() {

  }
}
