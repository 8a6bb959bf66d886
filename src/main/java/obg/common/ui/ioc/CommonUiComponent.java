/*
 * Lists one inject overload for each common UI class that receives dependencies: the base
 * activity, two bootstraps, the dialog, navigation, snackbar, a typography converter and the
 * Themed views. Callers reach the implementation through CommonUiDependencyProvider, so it must be
 * set before any of these classes injects itself. A class with no overload of its own can only be
 * passed as one of the listed supertypes.
 */
package obg.common.ui.ioc;

import obg.common.ui.activity.BaseActivity;
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.common.ui.bootstrapping.ThemeBootstrap;
import obg.common.ui.dialog.CustomDialogImpl;
import obg.common.ui.navigation.impl.NavigationControllerImpl;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter;
import obg.common.ui.view.ThemedAutoCompleteTextView;
import obg.common.ui.view.ThemedBottomBarTab;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedCarouselView;
import obg.common.ui.view.ThemedCheckbox;
import obg.common.ui.view.ThemedCheckedTextView;
import obg.common.ui.view.ThemedCollapsingToolbar;
import obg.common.ui.view.ThemedDivider;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedFrameLayout;
import obg.common.ui.view.ThemedGridLayout;
import obg.common.ui.view.ThemedIconifyButton;
import obg.common.ui.view.ThemedIconifyTextView;
import obg.common.ui.view.ThemedImageButton;
import obg.common.ui.view.ThemedImageView;
import obg.common.ui.view.ThemedLinearLayout;
import obg.common.ui.view.ThemedListView;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedLoadingScreen;
import obg.common.ui.view.ThemedNavigationView;
import obg.common.ui.view.ThemedProgressbar;
import obg.common.ui.view.ThemedRadioButton;
import obg.common.ui.view.ThemedRecyclerView;
import obg.common.ui.view.ThemedRelativeLayout;
import obg.common.ui.view.ThemedSwitch;
import obg.common.ui.view.ThemedTabLayout;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.common.ui.view.ThemedTextView;
import obg.common.ui.view.ThemedToolbar;

/**
 * Fills the injected fields of the common UI's classes; each calls
 * {@code CommonUiDependencyProvider.get().inject(this)}. The overload is chosen by the static type
 * of the argument, so a subclass (for example a ThemedNumpadButton) is injected as its Themed
 * base.
 */
public interface CommonUiComponent {

    /**
     * BaseActivity is the only activity type here, so an activity can be injected only through
     * BaseActivity.
     */
    void inject(BaseActivity baseActivity);

    /**
     * The two bootstrap overloads share a parameter name but differ in type, so the argument's
     * static type picks between them.
     */
    void inject(CommonUiBootstrap bootstrap);

    void inject(ThemeBootstrap bootstrap);

    /**
     * Takes the concrete class, while code outside holds the dialog as the CustomDialog returned
     * by DialogFactoryImpl.
     */
    void inject(CustomDialogImpl customDialog);

    /**
     * CommonUiModule's notes say NavigationControllerImpl calls this from its constructor, so the
     * component has to be set before that singleton is first built.
     */
    void inject(NavigationControllerImpl navigationController);

    void inject(ThemedSnackbarImpl themedSnackbar);

    void inject(TypographyColorSchemeConverter typographyColorSchemeConverter);

    /**
     * From here to the end every overload takes a Themed view, listed alphabetically by class
     * name.
     */
    void inject(ThemedAutoCompleteTextView themeAwareView);

    void inject(ThemedBottomBarTab themeAwareView);

    void inject(ThemedButton themeAwareView);

    void inject(ThemedCarouselView themedCarouselView);

    void inject(ThemedCheckbox themeAwareView);

    void inject(ThemedCheckedTextView themeAwareView);

    void inject(ThemedCollapsingToolbar themeAwareView);

    void inject(ThemedDivider themeAwareView);

    void inject(ThemedEditText themeAwareView);

    void inject(ThemedFrameLayout themeAwareView);

    void inject(ThemedGridLayout themeAwareView);

    void inject(ThemedIconifyButton themeAwareView);

    void inject(ThemedIconifyTextView themeAwareView);

    void inject(ThemedImageButton themeAwareView);

    void inject(ThemedImageView themeAwareView);

    void inject(ThemedLinearLayout themeAwareView);

    void inject(ThemedListView themeAwareView);

    /**
     * ThemedLoadingButton has its own overload; its button and loading bar are separate Themed
     * views with overloads of their own.
     */
    void inject(ThemedLoadingButton themeAwareView);

    void inject(ThemedLoadingScreen themeAwareView);

    void inject(ThemedNavigationView themeAwareView);

    void inject(ThemedProgressbar themeAwareView);

    void inject(ThemedRadioButton themeAwareView);

    void inject(ThemedRecyclerView themeAwareView);

    void inject(ThemedRelativeLayout themeAwareView);

    void inject(ThemedSwitch themeAwareView);

    void inject(ThemedTabLayout themeAwareView);

    void inject(ThemedTextInputLayout themeAwareView);

    /**
     * ThemedTextView is the title type in the dialog and notification bindings.
     */
    void inject(ThemedTextView themeAwareView);

    void inject(ThemedToolbar themeAwareView);
}
