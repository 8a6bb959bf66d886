package obg.i18n.service;

import obg.common.core.networking.ResponseObserver;
import obg.i18n.listener.CountryListListener;
import obg.i18n.listener.CountryListener;

/**
 * I18nService is for loading the application locale information
 */
public interface I18nService {
    void setListener(CountryListener listener);

    void loadDefaultLocale();

    /**
     * The request is already running when this returns; the caller sets the listener on the
     * returned observer.
     */
    ResponseObserver<CountryListListener> getCountriesList();

    /**
     * Result goes to the listener set by setListener; nothing happens for legacy configurations.
     */
    void getCurrentCountryCode();

    /**
     * This method get cached country code if it already done in getCurrentCountryCode()
     * Otherwise the end result of country code will be nullified.
     */
    String getCachedCurrentCountryCode();

    /**
     * Given multiTenantId string update all the related URL
     * and trigger locale update base on application package name and multiTenantId
     * Additionally it will clean all SharePrefer cached @WORKING_URL
     * value in order to bootstrap request with the latest configuration
     *
     * apiURL, localeService, webURL
     * @param multiTenantId is the endpoint id
     */
    void updateConfigAndURLForMultiTenantId(String multiTenantId);
}
