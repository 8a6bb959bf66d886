/*
 * Contract for resolving and changing the app language and reading related locale data.
 */
package obg.common.core.locale;

public interface LocaleService {

    void determineLanguage();

    String getDisplayCountry(String language, String countryCode);

    String getGtmInitBrand();

    String getLanguage();

    void updateLocale(String language);
}
