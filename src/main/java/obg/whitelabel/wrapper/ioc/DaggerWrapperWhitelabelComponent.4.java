package obg.whitelabel.wrapper.ioc;

import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap;
import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap_MembersInjector;
import obg.appconfiguration.ioc.AppConfigurationComponent;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl_MembersInjector;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideNetworkFactoryFactory;
import obg.common.ui.activity.BaseActivity;
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.common.ui.bootstrapping.ThemeBootstrap;
import obg.common.ui.dialog.CustomDialogImpl;
import obg.common.ui.ioc.CommonUiComponent;
import obg.common.ui.ioc.CommonUiModule_ProvideThemeFactoryFactory;
import obg.common.ui.navigation.impl.NavigationControllerImpl;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl_MembersInjector;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter_MembersInjector;
import obg.common.ui.view.ThemedAutoCompleteTextView;
import obg.common.ui.view.ThemedBottomBarTab;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedCarouselView;
import obg.common.ui.view.ThemedCheckbox;
import obg.common.ui.view.ThemedCheckedTextView;
import obg.common.ui.view.ThemedCollapsingToolbar;
import obg.common.ui.view.ThemedCollapsingToolbar_MembersInjector;
import obg.common.ui.view.ThemedDivider;
import obg.common.ui.view.ThemedDivider_MembersInjector;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedEditText_MembersInjector;
import obg.common.ui.view.ThemedFrameLayout;
import obg.common.ui.view.ThemedFrameLayout_MembersInjector;
import obg.common.ui.view.ThemedGridLayout;
import obg.common.ui.view.ThemedGridLayout_MembersInjector;
import obg.common.ui.view.ThemedIconifyButton;
import obg.common.ui.view.ThemedIconifyButton_MembersInjector;
import obg.common.ui.view.ThemedIconifyTextView;
import obg.common.ui.view.ThemedIconifyTextView_MembersInjector;
import obg.common.ui.view.ThemedImageButton;
import obg.common.ui.view.ThemedImageButton_MembersInjector;
import obg.common.ui.view.ThemedImageView;
import obg.common.ui.view.ThemedImageView_MembersInjector;
import obg.common.ui.view.ThemedLinearLayout;
import obg.common.ui.view.ThemedLinearLayout_MembersInjector;
import obg.common.ui.view.ThemedListView;
import obg.common.ui.view.ThemedListView_MembersInjector;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedLoadingButton_MembersInjector;
import obg.common.ui.view.ThemedLoadingScreen;
import obg.common.ui.view.ThemedLoadingScreen_MembersInjector;
import obg.common.ui.view.ThemedNavigationView;
import obg.common.ui.view.ThemedNavigationView_MembersInjector;
import obg.common.ui.view.ThemedProgressbar;
import obg.common.ui.view.ThemedProgressbar_MembersInjector;
import obg.common.ui.view.ThemedRadioButton;
import obg.common.ui.view.ThemedRadioButton_MembersInjector;
import obg.common.ui.view.ThemedRecyclerView;
import obg.common.ui.view.ThemedRecyclerView_MembersInjector;
import obg.common.ui.view.ThemedRelativeLayout;
import obg.common.ui.view.ThemedRelativeLayout_MembersInjector;
import obg.common.ui.view.ThemedSwitch;
import obg.common.ui.view.ThemedSwitch_MembersInjector;
import obg.common.ui.view.ThemedTabLayout;
import obg.common.ui.view.ThemedTabLayout_MembersInjector;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.common.ui.view.ThemedTextInputLayout_MembersInjector;
import obg.common.ui.view.ThemedTextView;
import obg.common.ui.view.ThemedTextView_MembersInjector;
import obg.common.ui.view.ThemedToolbar;
import obg.common.ui.view.ThemedToolbar_MembersInjector;

/**
 * Single object graph for the wrapper app. Its inner component classes hand out dependencies from
 * the modules held by this outer instance, so every injection through them shares the same module
 * objects.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {

  /**
   * Non-static on purpose: each method here reaches the enclosing component through
   * DaggerWrapperWhitelabelComponent.this. An instance therefore only exists tied to one outer
   * component and sees that component's CommonUiModule.
   */
  private final class CommonUiComponentImpl implements CommonUiComponent {

    /**
     * Each public inject overload only delegates to a private helper of the matching type.
     * Overload choice follows the static type of the argument, so a view must be passed as its own
     * Themed type to get that type's fields filled.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(CommonUiBootstrap bootstrap) {
      injectCommonUiBootstrap(bootstrap);
    }

    @Override
    public void inject(ThemeBootstrap bootstrap) {
      injectThemeBootstrap(bootstrap);
    }

    @Override
    public void inject(CustomDialogImpl customDialog) {
      injectCustomDialogImpl(customDialog);
    }

    @Override
    public void inject(NavigationControllerImpl navigationController) {
      injectNavigationControllerImpl(navigationController);
    }

    @Override
    public void inject(ThemedSnackbarImpl themedSnackbar) {
      injectThemedSnackbarImpl(themedSnackbar);
    }

    @Override
    public void inject(TypographyColorSchemeConverter typographyColorSchemeConverter) {
      injectTypographyColorSchemeConverter(typographyColorSchemeConverter);
    }

    @Override
    public void inject(ThemedAutoCompleteTextView themeAwareView) {
      injectThemedAutoCompleteTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedBottomBarTab themeAwareView) {
      injectThemedBottomBarTab(themeAwareView);
    }

    @Override
    public void inject(ThemedButton themeAwareView) {
      injectThemedButton(themeAwareView);
    }

    @Override
    public void inject(ThemedCarouselView themedCarouselView) {
      injectThemedCarouselView(themedCarouselView);
    }

    @Override
    public void inject(ThemedCheckbox themeAwareView) {
      injectThemedCheckbox(themeAwareView);
    }

    @Override
    public void inject(ThemedCheckedTextView themeAwareView) {
      injectThemedCheckedTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedCollapsingToolbar themeAwareView) {
      injectThemedCollapsingToolbar(themeAwareView);
    }

    @Override
    public void inject(ThemedDivider themeAwareView) {
      injectThemedDivider(themeAwareView);
    }

    @Override
    public void inject(ThemedEditText themeAwareView) {
      injectThemedEditText(themeAwareView);
    }

    @Override
    public void inject(ThemedFrameLayout themeAwareView) {
      injectThemedFrameLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedGridLayout themeAwareView) {
      injectThemedGridLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedIconifyButton themeAwareView) {
      injectThemedIconifyButton(themeAwareView);
    }

    @Override
    public void inject(ThemedIconifyTextView themeAwareView) {
      injectThemedIconifyTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedImageButton themeAwareView) {
      injectThemedImageButton(themeAwareView);
    }

    @Override
    public void inject(ThemedImageView themeAwareView) {
      injectThemedImageView(themeAwareView);
    }

    @Override
    public void inject(ThemedLinearLayout themeAwareView) {
      injectThemedLinearLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedListView themeAwareView) {
      injectThemedListView(themeAwareView);
    }

    @Override
    public void inject(ThemedLoadingButton themeAwareView) {
      injectThemedLoadingButton(themeAwareView);
    }

    @Override
    public void inject(ThemedLoadingScreen themeAwareView) {
      injectThemedLoadingScreen(themeAwareView);
    }

    @Override
    public void inject(ThemedNavigationView themeAwareView) {
      injectThemedNavigationView(themeAwareView);
    }

    @Override
    public void inject(ThemedProgressbar themeAwareView) {
      injectThemedProgressbar(themeAwareView);
    }

    @Override
    public void inject(ThemedRadioButton themeAwareView) {
      injectThemedRadioButton(themeAwareView);
    }

    @Override
    public void inject(ThemedRecyclerView themeAwareView) {
      injectThemedRecyclerView(themeAwareView);
    }

    @Override
    public void inject(ThemedRelativeLayout themeAwareView) {
      injectThemedRelativeLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedSwitch themeAwareView) {
      injectThemedSwitch(themeAwareView);
    }

    @Override
    public void inject(ThemedTabLayout themeAwareView) {
      injectThemedTabLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedTextInputLayout themeAwareView) {
      injectThemedTextInputLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedTextView themeAwareView) {
      injectThemedTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedToolbar themeAwareView) {
      injectThemedToolbar(themeAwareView);
    }

    /**
     * Fills the theme factory field and returns the same instance. The return value is ignored by
     * the public inject overloads but lets the helper be used in an expression.
     */
    private ThemedSnackbarImpl injectThemedSnackbarImpl(ThemedSnackbarImpl instance) {
      // provideThemeFactory is called anew on every injection, not cached in this class. Whether
      // two views end up with the same theme factory depends only on what CommonUiModule returns
      // from that call.
      ThemedSnackbarImpl_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Same pattern as the snackbar: one theme factory field, taken from the outer component's
     * CommonUiModule at call time.
     */
    private TypographyColorSchemeConverter injectTypographyColorSchemeConverter(
        TypographyColorSchemeConverter instance) {
      TypographyColorSchemeConverter_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Each themed view helper from here on sets only the theme factory field. Adding another
     * injected field to one of these views requires a matching line in its helper, or that field
     * stays unset after inject.
     */
    private ThemedCollapsingToolbar injectThemedCollapsingToolbar(
        ThemedCollapsingToolbar instance) {
      ThemedCollapsingToolbar_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedDivider injectThemedDivider(ThemedDivider instance) {
      ThemedDivider_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedEditText injectThemedEditText(ThemedEditText instance) {
      ThemedEditText_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedFrameLayout injectThemedFrameLayout(ThemedFrameLayout instance) {
      ThemedFrameLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedGridLayout injectThemedGridLayout(ThemedGridLayout instance) {
      ThemedGridLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedIconifyButton injectThemedIconifyButton(ThemedIconifyButton instance) {
      ThemedIconifyButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedIconifyTextView injectThemedIconifyTextView(ThemedIconifyTextView instance) {
      ThemedIconifyTextView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedImageButton injectThemedImageButton(ThemedImageButton instance) {
      ThemedImageButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedImageView injectThemedImageView(ThemedImageView instance) {
      ThemedImageView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedLinearLayout injectThemedLinearLayout(ThemedLinearLayout instance) {
      ThemedLinearLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedListView injectThemedListView(ThemedListView instance) {
      ThemedListView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedLoadingButton injectThemedLoadingButton(ThemedLoadingButton instance) {
      ThemedLoadingButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedLoadingScreen injectThemedLoadingScreen(ThemedLoadingScreen instance) {
      ThemedLoadingScreen_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedNavigationView injectThemedNavigationView(ThemedNavigationView instance) {
      ThemedNavigationView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedProgressbar injectThemedProgressbar(ThemedProgressbar instance) {
      ThemedProgressbar_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedRadioButton injectThemedRadioButton(ThemedRadioButton instance) {
      ThemedRadioButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedRecyclerView injectThemedRecyclerView(ThemedRecyclerView instance) {
      ThemedRecyclerView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedRelativeLayout injectThemedRelativeLayout(ThemedRelativeLayout instance) {
      ThemedRelativeLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedSwitch injectThemedSwitch(ThemedSwitch instance) {
      ThemedSwitch_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedTabLayout injectThemedTabLayout(ThemedTabLayout instance) {
      ThemedTabLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedTextInputLayout injectThemedTextInputLayout(ThemedTextInputLayout instance) {
      ThemedTextInputLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedTextView injectThemedTextView(ThemedTextView instance) {
      ThemedTextView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedToolbar injectThemedToolbar(ThemedToolbar instance) {
      ThemedToolbar_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Also an inner class bound to the outer component. Its dependencies come from the outer
   * CommonCoreModule rather than from CommonUiModule.
   */
  private final class AppConfigurationComponentImpl implements AppConfigurationComponent {

    @Override
    public void inject(AppConfigurationBootstrap bootstrap) {
      injectAppConfigurationBootstrap(bootstrap);
    }

    @Override
    public void inject(AppConfigurationServiceImpl appConfigurationService) {
      injectAppConfigurationServiceImpl(appConfigurationService);
    }

    /**
     * Sets the application first and the configuration service second. Each value is requested
     * from CommonCoreModule separately, so the two calls may see different module state if it
     * changes between them.
     */
    private AppConfigurationBootstrap injectAppConfigurationBootstrap(
        AppConfigurationBootstrap instance) {
      // The application is looked up again for every bootstrap injected. No reference is kept in
      // this class between calls.
      AppConfigurationBootstrap_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppConfigurationBootstrap_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Fills three fields in a fixed order: network factory, application, then configuration
     * service. Code in the injected object that runs while a field is set can only rely on the
     * fields set before it.
     */
    private AppConfigurationServiceImpl injectAppConfigurationServiceImpl(
        AppConfigurationServiceImpl instance) {
      // The network factory is requested from the module on each call, like the other providers
      // here, so any reuse of one factory instance is decided by CommonCoreModule.
      AppConfigurationServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppConfigurationServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // The configuration service is set last. An instance read before inject returns still has
      // this field at its default value.
      AppConfigurationServiceImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }
}
