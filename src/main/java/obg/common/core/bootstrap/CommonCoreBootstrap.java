package obg.common.core.bootstrap;

import android.content.SharedPreferences;

import obg.common.core.device.AppInformationFactory;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.locale.LocaleService;
import obg.common.core.state.GlobalState;
import obg.common.core.tracking.CommonCoreState;

/**
 * Determines the language and registers the common state
 * in the {@link GlobalState}.
 */
public class CommonCoreBootstrap implements Bootstrap {

  /** Application information factory. */
  AppInformationFactory appInformationFactory;

  /** Common SDK state. */
  CommonCoreState commonState;

  /** Global state. */
  GlobalState globalState;

  /** Locale Service. */
  LocaleService localeService;

  /** Shared preference. */
  SharedPreferences sharedPreferences;


  /**
   * {@inheritDoc}
   *
   * @see obg.common.core.bootstrap.Bootstrap#asyncInit()
   */
  @Override
  public void asyncInit() {
  }

  /**
   * {@inheritDoc}
   *
   * @see Bootstrap#init()
   */
  @Override
  public void init() {
    // Must run first; every field used below is null until injected.
    CommonCoreDependencyProvider.get().inject(this);

    // Read the manually selected language; the result is not used.
    this.sharedPreferences.getString("custom_localization", null);

    // Determine language to use.
    this.localeService.determineLanguage();

    // Register common state to the global state.
    this.globalState.register(this.commonState);

  }

}
