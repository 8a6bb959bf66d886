package obg.common.ui.ioc;

import android.app.Application;

import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;
import obg.common.ui.activity.BaseActivity;
import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.common.ui.bootstrapping.CommonUiBootstrap_MembersInjector;
import obg.common.ui.bootstrapping.ThemeBootstrap;
import obg.common.ui.bootstrapping.ThemeBootstrap_MembersInjector;
import obg.common.ui.dialog.CustomDialogImpl;
import obg.common.ui.dialog.CustomDialogImpl_MembersInjector;
import obg.common.ui.navigation.impl.NavigationControllerImpl;
import obg.common.ui.navigation.impl.NavigationControllerImpl_MembersInjector;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl_MembersInjector;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter_MembersInjector;
import obg.common.ui.view.ThemedAutoCompleteTextView;
import obg.common.ui.view.ThemedAutoCompleteTextView_MembersInjector;
import obg.common.ui.view.ThemedBottomBarTab;
import obg.common.ui.view.ThemedBottomBarTab_MembersInjector;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedButton_MembersInjector;
import obg.common.ui.view.ThemedCarouselView;
import obg.common.ui.view.ThemedCarouselView_MembersInjector;
import obg.common.ui.view.ThemedCheckbox;
import obg.common.ui.view.ThemedCheckbox_MembersInjector;
import obg.common.ui.view.ThemedCheckedTextView;
import obg.common.ui.view.ThemedCheckedTextView_MembersInjector;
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
 * The common UI's part of the app's component (DaggerWrapperWhitelabelComponent's
 * CommonUiComponentImpl, not yet in the build), wired the same way over one CommonUiModule and the
 * core module of TestCommonCoreComponent.
 */
public class TestCommonUiComponent implements CommonUiComponent {

    private final CommonCoreModule core;
    private final CommonUiModule m;

    private TestCommonUiComponent(CommonCoreModule core, CommonUiModule m) {
        this.core = core;
        this.m = m;
    }

    /** Installs the core component (forgetting earlier singletons), then publishes this one over it. */
    public static CommonUiModule install(Application application) {
        TestCommonUiComponent component = new TestCommonUiComponent(
                TestCommonCoreComponent.install(application), new CommonUiModule(application));
        CommonUiDependencyProvider.set(component);
        return component.m;
    }

    /** The core module this component draws on. */
    public static CommonCoreModule core() {
        return ((TestCommonUiComponent) CommonUiDependencyProvider.get()).core;
    }

    @Override
    public void inject(BaseActivity instance) {
        BaseActivity_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, core.provideSharedPreferences());
    }

    @Override
    public void inject(CommonUiBootstrap instance) {
        CommonUiBootstrap_MembersInjector.injectBootstrapperFactory(instance, core.provideBootstrapperFactory());
    }

    @Override
    public void inject(ThemeBootstrap instance) {
        ThemeBootstrap_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
        ThemeBootstrap_MembersInjector.injectApplication(instance, core.provideApplication());
        ThemeBootstrap_MembersInjector.injectParserProvider(instance, core.provideParserProvider());
    }

    @Override
    public void inject(CustomDialogImpl instance) {
        CustomDialogImpl_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(NavigationControllerImpl instance) {
        NavigationControllerImpl_MembersInjector.injectActivityLifecycleService(instance, core.provideActivityLifecycleService());
    }

    @Override
    public void inject(ThemedSnackbarImpl instance) {
        ThemedSnackbarImpl_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(TypographyColorSchemeConverter instance) {
        TypographyColorSchemeConverter_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedBottomBarTab instance) {
        ThemedBottomBarTab_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
        ThemedBottomBarTab_MembersInjector.injectDrawableFactory(instance, m.provideDrawableFactory());
    }

    @Override
    public void inject(ThemedButton instance) {
        ThemedButton_MembersInjector.injectConfigurationService(instance, core.provideConfigurationService());
        ThemedButton_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
        ThemedButton_MembersInjector.injectDrawableFactory(instance, m.provideDrawableFactory());
    }

    @Override
    public void inject(ThemedAutoCompleteTextView instance) {
        ThemedAutoCompleteTextView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedCarouselView instance) {
        ThemedCarouselView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedCheckbox instance) {
        ThemedCheckbox_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedCheckedTextView instance) {
        ThemedCheckedTextView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedCollapsingToolbar instance) {
        ThemedCollapsingToolbar_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedDivider instance) {
        ThemedDivider_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedEditText instance) {
        ThemedEditText_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedFrameLayout instance) {
        ThemedFrameLayout_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedGridLayout instance) {
        ThemedGridLayout_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedIconifyButton instance) {
        ThemedIconifyButton_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedIconifyTextView instance) {
        ThemedIconifyTextView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedImageButton instance) {
        ThemedImageButton_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedImageView instance) {
        ThemedImageView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedLinearLayout instance) {
        ThemedLinearLayout_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedListView instance) {
        ThemedListView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedLoadingButton instance) {
        ThemedLoadingButton_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedLoadingScreen instance) {
        ThemedLoadingScreen_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedNavigationView instance) {
        ThemedNavigationView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedProgressbar instance) {
        ThemedProgressbar_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedRadioButton instance) {
        ThemedRadioButton_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedRecyclerView instance) {
        ThemedRecyclerView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedRelativeLayout instance) {
        ThemedRelativeLayout_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedSwitch instance) {
        ThemedSwitch_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedTabLayout instance) {
        ThemedTabLayout_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedTextInputLayout instance) {
        ThemedTextInputLayout_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedTextView instance) {
        ThemedTextView_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }

    @Override
    public void inject(ThemedToolbar instance) {
        ThemedToolbar_MembersInjector.injectThemeFactory(instance, m.provideThemeFactory());
    }
}
