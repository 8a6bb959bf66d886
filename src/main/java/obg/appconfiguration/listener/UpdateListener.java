package obg.appconfiguration.listener;

/**
 * Result of an app update check; exactly one callback is called per check.
 */
public interface UpdateListener {
    /**
     * A newer version must be installed.
     *
     * @param url where the new version is downloaded from
     */
    void onMandatoryUpdateAvailable(String url);

    /**
     * A newer version may be installed.
     *
     * @param url where the new version is downloaded from
     */
    void onOptionalUpdateAvailable(String url);

    void onNoUpdateAvailable();

    /**
     * The backend knows no version of this app.
     */
    void onVersionNotFound();

    void onUpdateCheckingFailed();
}
