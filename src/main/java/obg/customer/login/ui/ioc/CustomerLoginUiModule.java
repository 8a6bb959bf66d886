package obg.customer.login.ui.ioc;

import android.app.Application;

import obg.customer.login.ui.feature.KeyboardManager;
import obg.global.core.utils.ReflectionHelper;

/**
 * Supplies the login UI's own helpers; the Application argument is not kept.
 */
public class CustomerLoginUiModule {

    public CustomerLoginUiModule(Application app) {
    }

    public KeyboardManager provideKeyboardManager() {
        return createKeyboardManager();
    }

    /**
     * Overridable so a subclass can supply another implementation; by default the type is created
     * once through ReflectionHelper.
     */
    protected KeyboardManager createKeyboardManager() {
        return ReflectionHelper.singleton(KeyboardManager.class);
    }
}
