/*
 * Publishes the current language and the gtm init brand as global state values under the keys
 * named in the annotations. Both values are read from a LocaleService that the dependency provider
 * injects in the constructor.
 */
package obg.common.core.tracking;

import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.locale.LocaleService;
import obg.common.core.state.GlobalStateKey;
import obg.common.core.state.StateModel;

public class CommonCoreState implements StateModel {

    LocaleService localeService;

    public CommonCoreState() {
        // Injecting here means localeService is set before either getter can run.
        CommonCoreDependencyProvider.get().inject(this);
    }


    @GlobalStateKey(value = "common_currentLanguage")
    public String getCurrentLanguage() {
        return localeService.getLanguage();
    }

    @GlobalStateKey(value = "common_gtmInitBrand")
    public String getGtmInitBrand() {
        return localeService.getGtmInitBrand();
    }

}
