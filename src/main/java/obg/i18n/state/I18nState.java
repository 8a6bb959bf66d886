package obg.i18n.state;

import obg.common.core.locale.LocaleService;
import obg.common.core.state.GlobalStateKey;
import obg.common.core.state.StateModel;
import obg.i18n.ioc.I18nDependencyProvider;
import obg.i18n.service.I18nService;

/**
 * Exposes i18n values to the global state under fixed keys.
 */
public class I18nState implements StateModel {
    I18nService i18nService;
    LocaleService localeService;

    /**
     * Injection runs in the constructor, so the dependency provider must be ready before any
     * instance is created.
     */
    public I18nState() {
        I18nDependencyProvider.get().inject(this);
    }

    /**
     * The country code of the last successful country request; null until one has answered.
     */
    @GlobalStateKey("i18nService_currentCountryCode")
    public String getCurrentCountryCode() {
        return i18nService.getCachedCurrentCountryCode();
    }
}
