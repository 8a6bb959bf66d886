/*
 * Declares the content requests, each returning a ResponseObserver bound to a listener type. Full
 * terms, legacy terms and the privacy policy report to PageTypeListener, while the SGA updated
 * text and summary have their own listeners.
 */
package obg.content.service;

import obg.common.core.networking.ResponseObserver;
import obg.content.listener.PageTypeListener;
import obg.content.listener.SGAUpdatedTCListener;
import obg.content.listener.SGAUpdatedTCSummaryListener;

public interface ContentService {
    ResponseObserver<PageTypeListener> getTermsAndConditions();

    ResponseObserver<PageTypeListener> getLegacyTermsAndConditions();

    ResponseObserver<SGAUpdatedTCSummaryListener> getTermsAndConditionsSGAUpdateSummaryText();

    ResponseObserver<SGAUpdatedTCListener> getTermsAndConditionsSGAUpdateText();

    ResponseObserver<PageTypeListener> getUpdatedPrivacyPolicy();
}
