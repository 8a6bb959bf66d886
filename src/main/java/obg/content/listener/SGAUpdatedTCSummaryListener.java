package obg.content.listener;

import obg.content.model.response.TermsAndConditionsSummaryUpdated;

/**
 * Receives the summary of the updated terms and conditions.
 */
public interface SGAUpdatedTCSummaryListener {
    void onUpdatedSummaryTextReceived(TermsAndConditionsSummaryUpdated termsAndConditionsSummaryUpdated);

    void onUpdatedSummaryTextRequestFailed();
}
