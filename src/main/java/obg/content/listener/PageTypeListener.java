package obg.content.listener;

import obg.content.model.response.BaseTermsAndConditions;

/**
 * Receives a content page (terms and conditions or privacy policy) parsed as T.
 */
public interface PageTypeListener<T extends BaseTermsAndConditions> {
    void onTermsAndConditionsReceived(T termsAndConditions);

    void onTermsAndConditionsRequestFailed();
}
