package obg.content.listener;

import obg.content.model.response.TermsAndConditionsUpdated;

/**
 * Receives the text describing the updated terms and conditions.
 */
public interface SGAUpdatedTCListener {
    void onUpdatedTextReceived(TermsAndConditionsUpdated termsAndConditionsUpdated);

    void onUpdatedTextRequestFailed();
}
