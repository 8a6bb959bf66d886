package obg.common.ui.ioc;

import android.app.Application;

import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.anim.impl.AnimationFactoryImpl;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.dialog.DialogFactoryImpl;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.drawable.impl.DrawableFactoryImpl;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.impl.NavigationControllerImpl;
import obg.common.ui.snackbar.SnackbarFactory;
import obg.common.ui.snackbar.impl.SnackbarFactoryImpl;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.impl.ThemeFactoryImpl;
import obg.global.core.utils.ReflectionHelper;

/**
 * Supplies the UI services as singletons created through ReflectionHelper, so every injection
 * shares one theme factory, one navigation controller and so on.
 */
public class CommonUiModule {

    private Application application;

    public CommonUiModule(Application application) {
        this.application = application;
    }

    /**
     * The protected create methods can be overridden to swap an implementation, while the public
     * provide methods stay fixed.
     */
    protected AnimationFactory createAnimationFactory() {
        return ReflectionHelper.singleton(AnimationFactoryImpl.class);
    }

    protected DialogFactory createDialogFactory() {
        return ReflectionHelper.singleton(DialogFactoryImpl.class);
    }

    protected DrawableFactory createDrawableFactory() {
        return ReflectionHelper.singleton(DrawableFactoryImpl.class);
    }

    /**
     * NavigationControllerImpl injects itself in its constructor, so the UI component must already
     * be set on CommonUiDependencyProvider when this is first called.
     */
    protected NavigationController createNavigationController() {
        return ReflectionHelper.singleton(NavigationControllerImpl.class);
    }

    protected SnackbarFactory createSnackbarFactory() {
        return ReflectionHelper.singleton(SnackbarFactoryImpl.class);
    }

    protected ThemeFactory createThemeFactory() {
        return ReflectionHelper.singleton(ThemeFactoryImpl.class);
    }

    public AnimationFactory provideAnimationFactory() {
        return createAnimationFactory();
    }

    public DialogFactory provideDialogFactory() {
        return createDialogFactory();
    }

    public DrawableFactory provideDrawableFactory() {
        return createDrawableFactory();
    }

    public NavigationController provideNavigationController() {
        return createNavigationController();
    }

    public SnackbarFactory provideSnackbarFactory() {
        return createSnackbarFactory();
    }

    public ThemeFactory provideThemeFactory() {
        return createThemeFactory();
    }
}
