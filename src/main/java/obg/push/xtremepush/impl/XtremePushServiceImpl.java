/*
 * Reads push settings from a JSON asset and passes them, together with fixed options, to the i_2.d
 * builder. The constructor fills the injected fields through the dependency provider.
 * addMessageResponseListener only stores the listener, and setup reads it once, so registering it
 * has effect only if done before setup. loadConfig wraps every failure in XtremePushException,
 * which setup logs and swallows, so a bad or missing asset ends setup before any builder call
 * instead of failing startup.
 */
package obg.push.xtremepush.impl;

import android.app.Application;

import galroren.connector.f_2;
import galroren.connector.i_2;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AppHelper;
import obg.global.core.utils.AssetHelper;
import obg.push.xtremepush.XtremePushService;
import obg.push.xtremepush.exception.XtremePushException;
import obg.push.xtremepush.ioc.XtremePushDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XtremePushServiceImpl implements XtremePushService {

  private static final Logger log = LoggerFactory.getLogger(XtremePushServiceImpl.class);

  ActivityLifecycleService activityLifecycleService;

  Application application;

  ConfigurationService configurationService;

  ParserProvider parserProvider;

  XtremePushConfiguration config;

  /**
   * Not set by the injector; it stays null until addMessageResponseListener runs, and setup leaves
   * it out while it is null.
   */
  f_2 messageResponseListener;

  public XtremePushServiceImpl() {
    XtremePushDependencyProvider.get().inject(this);
  }

  public String getConfigurationPath() {
    // For example, a package name ending in "play" reads configuration/xtremepush_play.json and
    // any other name reads configuration/xtremepush.json. The test is a case-sensitive suffix
    // match.
    return application.getPackageName().endsWith("play") ? "configuration/xtremepush_play.json" : "configuration/xtremepush.json";
  }


  @Override
  public void addMessageResponseListener(f_2 listener) {
    messageResponseListener = listener;
  }

  void loadConfig() {
    try {
      String configuration = AssetHelper.readAssetFile(getConfigurationPath(), application);
      config = parserProvider.provide(ParserType.Json).toObject(configuration, XtremePushConfiguration.class);
    } catch (OBGRequiredException e) {
      // The OBGRequiredException's code goes into the message, and the exception itself is kept as
      // the cause.
      String msg = String.format("OBG Error [%s] initialising adjust. Error: %s ", e.getCode(), e.getMessage());
      throw new XtremePushException(XtremePushException.ErrorCode.XTREMEPUSH_INITIALISE, msg, e);
    } catch (Throwable e) {
      String msg = String.format("Fatal Error initialising adjust. Error: %s ", e.getMessage());
      throw new XtremePushException(XtremePushException.ErrorCode.XTREMEPUSH_INITIALISE, msg);
    }
  }

  @Override
  public void setup() {
    try {
      loadConfig();
      i_2.d configBuilder =
          new i_2.d(config.getAppKey(), config.getSenderId())
              .j("ic_notification")
              .h(true);
      if (messageResponseListener != null)
        configBuilder.k(messageResponseListener);

      // The extra m(true) call happens only when AppHelper reports the application as debuggable.
      if (AppHelper.isAppDebuggable(application)) {
        configBuilder.m(true);
      }

      // Exceptions from these builder calls other than XtremePushException are not caught below
      // and propagate to the caller of setup.
      configBuilder.c(application);

    } catch (XtremePushException e) {
      log.warn("XTREMEPUSH DISABLED DUE TO ERROR: " + e.getMessage(), e);
    }
  }
}
