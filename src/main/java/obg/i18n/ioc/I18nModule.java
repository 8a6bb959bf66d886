package obg.i18n.ioc;

import android.app.Application;

import obg.global.core.utils.ReflectionHelper;
import obg.i18n.service.I18nService;
import obg.i18n.service.impl.I18nServiceImpl;
import obg.i18n.state.I18nState;

/**
 * Supplies the i18n service and its state; the Application argument is not kept.
 */
public class I18nModule {

    public I18nModule(Application app) {
    }

    public I18nService provideI18nService() {
        return createI18nService();
    }

    public I18nState provideI18nServiceState() {
        return createI18nServiceState();
    }

    /**
     * Overridable so a subclass can supply another implementation; by default each type is created
     * once through ReflectionHelper.
     */
    protected I18nService createI18nService() {
        return ReflectionHelper.singleton(I18nServiceImpl.class);
    }

    protected I18nState createI18nServiceState() {
        return ReflectionHelper.singleton(I18nState.class);
    }
}
