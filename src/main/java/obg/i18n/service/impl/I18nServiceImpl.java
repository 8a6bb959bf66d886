/*
 * Loads locale and country information and keeps the app's API and web endpoints consistent.
 * getCurrentCountryCode reads the endpoints from configuration, swaps in a stored working base URL
 * if one exists, then runs a request whose handlers cache the country and notify the listener set
 * through setListener. getCountriesList turns a fetched map into a sorted list with a preselected
 * index. updateConfigAndURLForMultiTenantId replaces the endpoints for a tenant and clears the
 * stored working URL, so the next getCurrentCountryCode records the new base.
 */
package obg.i18n.service.impl;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.locale.LocaleService;
import obg.common.core.networking.AbstractModelHandler;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;
import obg.i18n.api.I18nApi;
import obg.i18n.ioc.I18nDependencyProvider;
import obg.i18n.listener.CountryListListener;
import obg.i18n.listener.CountryListener;
import obg.i18n.service.I18nService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class I18nServiceImpl implements I18nService {

  private static final Logger log = LoggerFactory.getLogger(I18nServiceImpl.class);

  /**
   * Preferences key for the working base URL; useWorkingURLIfPresent writes it and
   * updateConfigAndURLForMultiTenantId clears it.
   */
  private final String WORKING_URL = "WORKING_URL";
  /**
   * These three are filled by getCurrentCountryCode or updateConfigAndURLForMultiTenantId, and
   * applyAnotherBaseURL needs all of them set before it runs.
   */
  private String apiEndpointURL;
  private String webEndpointURL;
  private String appConfigBaseURL;
  private boolean isCurrentCountryCodeExecutionLeft;
  private CountryListener countryListener;
  /**
   * Last country returned by a successful getCurrentCountryCode request; null until one arrives.
   */
  private String cachedCurrentCountryCode;

  @Inject
  Application application;
  @Inject
  ConfigurationService configurationService;
  @Inject
  NetworkFactory networkFactory;
  @Inject
  SharedPreferences sharedPreferences;
  @Inject
  LocaleService localeService;

  public I18nServiceImpl() {
    // The @Inject fields below are assigned by this call, and every method relies on them.
    I18nDependencyProvider.get().inject(this);
  }

  @Override
  public void loadDefaultLocale() {
    // Passes the locale service's current language back into updateLocale to reapply it.
    localeService.updateLocale(localeService.getLanguage());
  }

  @Override
  public void getCurrentCountryCode() {
    // Legacy apps make no request, so the cached country code keeps its previous value.
    if (configurationService.getConfig().isLegacyApp()) return;
    isCurrentCountryCodeExecutionLeft = true;
    // Endpoints are read before useWorkingURLIfPresent because applyAnotherBaseURL rewrites them
    // by replacing appConfigBaseURL.
    apiEndpointURL = configurationService.getConfig().getApiEndpoint();
    webEndpointURL = configurationService.getConfig().getWebEndpoint();
    appConfigBaseURL = configurationService.getBaseUrl(apiEndpointURL);

    useWorkingURLIfPresent();

    Trigger trigger = networkFactory.create(I18nApi.class).getCurrentCountryCode();
    ResponseObserver<CountryListener> countriesResponseObserver = networkFactory.createNetworkResponseObserver(trigger, CountryListener.class);
    countriesResponseObserver.networkingResponseListeners(
            // onResponse - Response from API call
            new AbstractModelHandler<String>(String.class) {
              @Override
              public void onResponse(String country) {
                // Cached before notifying, so a listener that calls getCachedCurrentCountryCode
                // already sees this value.
                cachedCurrentCountryCode = country;
                countriesResponseObserver.getListener().onCountryReturned(country);
              }
            },

            // onError - Response from failed API call
            new AbstractModelHandler<OBGError>(OBGError.class) {
              @Override
              public void onResponse(OBGError error) {
                log.error("GetCurrentCountryCode error", error.getCode());
                countriesResponseObserver.getListener().onGetCountryFailed();
              }
            });

    // A listener is attached only if setListener was called earlier; the handlers above report
    // through whatever listener the observer holds.
    if (countryListener != null) {
      countriesResponseObserver.listener(countryListener);
    }
    countriesResponseObserver.run();
    isCurrentCountryCodeExecutionLeft = false;
  }

  @Override
  public String getCachedCurrentCountryCode() {
    return cachedCurrentCountryCode;
  }

  @Override
  public ResponseObserver<CountryListListener> getCountriesList() {
    Trigger trigger = networkFactory.create(I18nApi.class).getCountries();
    ResponseObserver<CountryListListener> countriesResponseObserver = networkFactory.createNetworkResponseObserver(trigger, CountryListListener.class);
    countriesResponseObserver.networkingResponseListeners(
            // onResponse - Response from API call
            new AbstractModelHandler<HashMap>(HashMap.class) {
              @Override
              public void onResponse(HashMap countries) {

                // Example: values Spain, Chile, Peru with Peru under nationalities.pe sort to
                // Chile, Peru, Spain, giving index 1; since this value is itself one of the
                // collected values, indexOf finds it.
                String currentCountryCode = (String) countries.get("nationalities.pe");
                List<String> countriesData = new ArrayList<>();
                for (Object entry : countries.entrySet()) {
                  Map.Entry pair = (Map.Entry) entry;
                  countriesData.add((String) pair.getValue());
                }
                // Sorting fixes the display order regardless of the map's iteration order;
                // duplicate values are kept and indexOf picks the first.
                Collections.sort(countriesData);
                int currentCountryCodeIndex;
                if (currentCountryCode != null && !currentCountryCode.isEmpty()) {
                  currentCountryCodeIndex = countriesData.indexOf(currentCountryCode);
                } else {
                  // A missing or empty preselection falls back to the first sorted entry.
                  currentCountryCodeIndex = 0;
                }

                countriesResponseObserver.getListener().listFetched(countriesData, currentCountryCodeIndex);
              }
            },

            // onError - Response from failed API call
            new AbstractModelHandler<OBGError>(OBGError.class) {
              @Override
              public void onResponse(OBGError error) {
                log.error("GetCurrentCountryCode error", error.getCode());
                countriesResponseObserver.getListener().errorOccur();
              }
            }).run();
    // The same observer is returned, and its handlers report through the listener it holds.
    return countriesResponseObserver;
  }

  @Override
  public void updateConfigAndURLForMultiTenantId(String multiTenantId) {
    // A null or empty id leaves configuration, URLs and locale unchanged.
    if (multiTenantId == null || multiTenantId.isEmpty()) return;
    // The array is read by position as API endpoint, web endpoint and brand id, so it must hold at
    // least three entries.
    String[] responses = configurationService.getConfig().getAPIAndWEBEndpoint(multiTenantId);
    apiEndpointURL = responses[0];
    webEndpointURL = responses[1];
    configurationService.setBrandId(responses[2]);
    configurationService.setApiURL(apiEndpointURL);
    configurationService.setWebURL(webEndpointURL);
    appConfigBaseURL = configurationService.getBaseUrl(apiEndpointURL);
    networkFactory.updateRetrofitApiUrl(apiEndpointURL);
    // Putting null removes the key, so the next getCurrentCountryCode stores the new base instead
    // of redirecting to the old one.
    sharedPreferences.edit().putString(WORKING_URL, null).apply();
    String packageName = application.getPackageName();
    // The locale changes only when the package name contains samplebrand: id PE selects pe, and
    // any other id selects other.
    if (packageName.contains("samplebrand")) {
      if (multiTenantId.equals("PE")) {
        localeService.updateLocale("pe");
      } else {
        localeService.updateLocale("other");
      }
    }
  }

  @Override
  public void setListener(CountryListener listener) {
    this.countryListener = listener;
  }

  private void applyAnotherBaseURL(String replacementBaseUrl) {
    // Build the web and api URLs using replacementBaseUrl
    String replacedWebUrl = webEndpointURL.replace(appConfigBaseURL, replacementBaseUrl);
    String replacedApiUrl = apiEndpointURL.replace(appConfigBaseURL, replacementBaseUrl);
    networkFactory.updateRetrofitApiUrl(replacedApiUrl);
    configurationService.setWebURL(replacedWebUrl);
    configurationService.setApiURL(replacedApiUrl);
  }

  private void useWorkingURLIfPresent() {
    // On the first run no base is stored, so the configured one is saved; on later runs the stored
    // base replaces it in both endpoints.
    String replacementBaseUrl = sharedPreferences.getString(WORKING_URL, null);
    if (replacementBaseUrl == null) {
      sharedPreferences.edit().putString(WORKING_URL, appConfigBaseURL).apply();
    } else {
      applyAnotherBaseURL(replacementBaseUrl);
    }
  }
}
