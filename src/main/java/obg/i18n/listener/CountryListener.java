package obg.i18n.listener;

/**
 * Receives the country code of the current connection.
 */
public interface CountryListener {
    void onCountryReturned(Object countryCode);

    void onGetCountryFailed();
}
