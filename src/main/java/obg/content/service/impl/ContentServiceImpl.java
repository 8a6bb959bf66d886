/*
 * Builds network requests for terms, privacy-policy and SGA update content, and wires each one to
 * a ResponseObserver. Each public method asks networkFactory for a ContentApi and picks a Trigger,
 * sometimes from configuration. It then passes the trigger and a response model class to a private
 * helper, which registers one success handler and one OBGError handler. The handlers look up the
 * observer's listener only when a response arrives, not when the observer is built. Both injected
 * fields are filled during construction, and every public method dereferences them.
 */
package obg.content.service.impl;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.AbstractModelHandler;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;
import obg.common.core.utils.ProductTypeUtil;
import obg.content.api.ContentApi;
import obg.content.ioc.ContentDependencyProvider;
import obg.content.listener.PageTypeListener;
import obg.content.listener.SGAUpdatedTCListener;
import obg.content.listener.SGAUpdatedTCSummaryListener;
import obg.content.model.response.BaseTermsAndConditions;
import obg.content.model.response.LegacyTermsAndConditions;
import obg.content.model.response.NewTermsAndConditions;
import obg.content.model.response.TermsAndConditions;
import obg.content.model.response.TermsAndConditionsSummaryUpdated;
import obg.content.model.response.TermsAndConditionsUpdated;
import obg.content.model.response.UpdatedPrivacyPolicy;
import obg.content.service.ContentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContentServiceImpl implements ContentService {
    private static final Logger log = LoggerFactory.getLogger(ContentServiceImpl.class);

    /**
     * Package-private so the members injector in this package can assign it directly; the same
     * holds for configurationService below.
     */
    NetworkFactory networkFactory;
    ConfigurationService configurationService;

    /**
     * Fixed content key sent to the legacy endpoint to select the full terms text.
     */
    private final String LEGACY_CRS_TERMSANDCONDITIONS_KEY = "termsandconditions.fulltermsandconditions";

    public ContentServiceImpl() {
        // Fills networkFactory and configurationService before any request method can run; if
        // injection leaves them unset, every public method fails with a NullPointerException on
        // first use.
        ContentDependencyProvider.get().inject(this);
    }

    /**
     * Creates an observer for the trigger and registers two handlers. A handler built with type
     * forwards the model to onTermsAndConditionsReceived. An OBGError handler logs and calls
     * onTermsAndConditionsRequestFailed with no payload. The type parameter lets one helper serve
     * both NewTermsAndConditions and TermsAndConditions.
     */
    private <T extends BaseTermsAndConditions> ResponseObserver<PageTypeListener> getTermsAndConditionsResponseObserver(Trigger newTermsAndConditionsTrigger, final Class<T> type) {
        // Declared final so the anonymous handlers below can capture it and reach the listener
        // once a response arrives.
        final ResponseObserver<PageTypeListener> termsAndConditionsResponseObserver = networkFactory.createNetworkResponseObserver(newTermsAndConditionsTrigger, PageTypeListener.class);
        termsAndConditionsResponseObserver.networkingResponseListeners(new AbstractModelHandler<T>(type) {
                                                                           @Override
                                                                           public void onResponse(final T termsAndConditions) {
                                                                               termsAndConditionsResponseObserver.getListener().onTermsAndConditionsReceived(termsAndConditions);
                                                                           }
                                                                       },
                                                                       new AbstractModelHandler<OBGError>(OBGError.class) {
                                                                           @Override
                                                                           public void onResponse(final OBGError error) {
                                                                               log.error("Get terms and conditions error", error.getCode());
                                                                               termsAndConditionsResponseObserver.getListener().onTermsAndConditionsRequestFailed();
                                                                           }
                                                                       }
        );
        return termsAndConditionsResponseObserver;
    }

    /**
     * Same wiring as getTermsAndConditionsResponseObserver on a PageTypeListener, used for the
     * privacy-policy request. A success arrives through onTermsAndConditionsReceived and an error
     * through onTermsAndConditionsRequestFailed.
     */
    private <T extends BaseTermsAndConditions> ResponseObserver<PageTypeListener> getUpdatedPPSummaryListenerResponseObserver(Trigger newTermsAndConditionsTrigger, final Class<T> type) {
        final ResponseObserver<PageTypeListener> termsAndConditionsResponseObserver = networkFactory.createNetworkResponseObserver(newTermsAndConditionsTrigger, PageTypeListener.class);
        termsAndConditionsResponseObserver.networkingResponseListeners(new AbstractModelHandler<T>(type) {
                                                                           @Override
                                                                           public void onResponse(final T termsAndConditions) {
                                                                               termsAndConditionsResponseObserver.getListener().onTermsAndConditionsReceived(termsAndConditions);
                                                                           }
                                                                       },
                                                                       new AbstractModelHandler<OBGError>(OBGError.class) {
                                                                           @Override
                                                                           public void onResponse(final OBGError error) {
                                                                               log.error("Get terms and conditions error", error.getCode());
                                                                               termsAndConditionsResponseObserver.getListener().onTermsAndConditionsRequestFailed();
                                                                           }
                                                                       }
        );
        return termsAndConditionsResponseObserver;
    }

    /**
     * Wires an SGAUpdatedTCListener observer. A success delivers the TermsAndConditionsUpdated
     * model to onUpdatedTextReceived. An OBGError is logged under its own message and reported
     * through onUpdatedTextRequestFailed, which carries no error details.
     */
    private <T extends TermsAndConditionsUpdated> ResponseObserver<SGAUpdatedTCListener> getUpdatedTCListenerResponseObserver(Trigger updatedTCTrigger, final Class<T> type) {
        final ResponseObserver<SGAUpdatedTCListener> updatedTCListenerResponseObserver = networkFactory.createNetworkResponseObserver(updatedTCTrigger, SGAUpdatedTCListener.class);
        updatedTCListenerResponseObserver.networkingResponseListeners(new AbstractModelHandler<T>(type) {
                                                                          @Override
                                                                          public void onResponse(final T updated) {
                                                                              updatedTCListenerResponseObserver.getListener().onUpdatedTextReceived(updated);
                                                                          }
                                                                      },
                                                                      new AbstractModelHandler<OBGError>(OBGError.class) {
                                                                          @Override
                                                                          public void onResponse(final OBGError error) {
                                                                              log.error("SGA TC Text error", error.getCode());
                                                                              updatedTCListenerResponseObserver.getListener().onUpdatedTextRequestFailed();
                                                                          }
                                                                      }
        );
        return updatedTCListenerResponseObserver;
    }

    /**
     * Wires an SGAUpdatedTCSummaryListener observer in the same shape. The summary model goes to
     * onUpdatedSummaryTextReceived, and an OBGError goes to onUpdatedSummaryTextRequestFailed.
     */
    private <T extends TermsAndConditionsSummaryUpdated> ResponseObserver<SGAUpdatedTCSummaryListener> getUpdatedTCSummaryListenerResponseObserver(Trigger updatedTCSummaryTrigger, final Class<T> type) {
        final ResponseObserver<SGAUpdatedTCSummaryListener> updatedTCSummaryListenerResponseObserver = networkFactory.createNetworkResponseObserver(updatedTCSummaryTrigger, SGAUpdatedTCSummaryListener.class);
        updatedTCSummaryListenerResponseObserver.networkingResponseListeners(new AbstractModelHandler<T>(type) {
                                                                                 @Override
                                                                                 public void onResponse(final T updated) {
                                                                                     updatedTCSummaryListenerResponseObserver.getListener().onUpdatedSummaryTextReceived(updated);
                                                                                 }
                                                                             },
                                                                             new AbstractModelHandler<OBGError>(OBGError.class) {
                                                                                 @Override
                                                                                 public void onResponse(final OBGError error) {
                                                                                     log.error("SGA TC Summary Text error", error.getCode());
                                                                                     updatedTCSummaryListenerResponseObserver.getListener().onUpdatedSummaryTextRequestFailed();
                                                                                 }
                                                                             }
        );
        return updatedTCSummaryListenerResponseObserver;
    }

    // The legacy API returns the content as a plain string
    @Override
    public ResponseObserver<PageTypeListener> getLegacyTermsAndConditions() {
        // The constant key picks which document the legacy endpoint returns.
        final Trigger legacyTermsAndConditionsTrigger = networkFactory.create(ContentApi.class).getLegacyTermsAndConditions(LEGACY_CRS_TERMSANDCONDITIONS_KEY);
        final ResponseObserver<PageTypeListener> termsAndConditionsResponseObserver = networkFactory.createNetworkResponseObserver(legacyTermsAndConditionsTrigger, PageTypeListener.class);
        // Built inline rather than through getTermsAndConditionsResponseObserver because that
        // helper's type must extend BaseTermsAndConditions. Here the body is handled as a plain
        // String and wrapped in LegacyTermsAndConditions before the listener sees it.
        termsAndConditionsResponseObserver.networkingResponseListeners(new AbstractModelHandler<String>(String.class) {
                                                                           @Override
                                                                           public void onResponse(final String termsAndConditions) {
                                                                               LegacyTermsAndConditions legacyTermsAndConditions = new LegacyTermsAndConditions(termsAndConditions);
                                                                               termsAndConditionsResponseObserver.getListener().onTermsAndConditionsReceived(legacyTermsAndConditions);
                                                                           }
                                                                       },
                                                                       new AbstractModelHandler<OBGError>(OBGError.class) {
                                                                           @Override
                                                                           public void onResponse(final OBGError error) {
                                                                               log.error("Get terms and conditions error", error.getCode());
                                                                               termsAndConditionsResponseObserver.getListener().onTermsAndConditionsRequestFailed();
                                                                           }
                                                                       }
        );
        return termsAndConditionsResponseObserver;
    }

    @Override
    public ResponseObserver<PageTypeListener> getTermsAndConditions() {
        ContentApi contentService = networkFactory.create(ContentApi.class);

        Trigger req;
        // A raw Class lets either branch assign its own model class; passing it to the bounded
        // generic helper relies on an unchecked conversion.
        Class type;

        // The flag is read from configuration on every call, not cached. When it is true, the
        // new-form endpoint is requested and the body is handled as NewTermsAndConditions. When it
        // is false, the older endpoint is used with TermsAndConditions. Both paths report to the
        // same PageTypeListener callbacks.
        if (configurationService.getConfig().isNewTermAndConditionAvailable()) {
            req = contentService.getNewFormOfTermsAndConditions();
            type = NewTermsAndConditions.class;
        } else {
            req = contentService.getTermsAndConditions();
            type = TermsAndConditions.class;
        }

        return getTermsAndConditionsResponseObserver(req, type);
    }

    @Override
    public ResponseObserver<SGAUpdatedTCSummaryListener> getTermsAndConditionsSGAUpdateSummaryText() {
        final ContentApi api = networkFactory.create(ContentApi.class);
        Trigger trigger;
        // Sportsbook configurations get the sportsbook summary endpoint. Every other product type
        // takes the casino endpoint, so the else branch is the default for any configuration not
        // recognised as sportsbook.
        if (ProductTypeUtil.IsSportsbookApplication(configurationService.getConfig())) {
            trigger = api.getUpdatedSGATCSummaryTextForSportsbook();
        } else {
            trigger = api.getUpdatedSGATCSummaryTextForCasino();
        }

        // Both endpoints are handled as the same TermsAndConditionsSummaryUpdated model, so
        // listeners need not know which product made the request.
        return getUpdatedTCSummaryListenerResponseObserver(trigger, TermsAndConditionsSummaryUpdated.class);
    }

    @Override
    public ResponseObserver<SGAUpdatedTCListener> getTermsAndConditionsSGAUpdateText() {
        final ContentApi api = networkFactory.create(ContentApi.class);

        // Single endpoint with no product or configuration branch, unlike the summary request
        // above.
        return getUpdatedTCListenerResponseObserver(api.getUpdatedSGATCText(), TermsAndConditionsUpdated.class);
    }

    @Override
    public ResponseObserver<PageTypeListener> getUpdatedPrivacyPolicy() {
        final ContentApi api = networkFactory.create(ContentApi.class);

        // Routed through the PageTypeListener helper, so a privacy policy reaches the listener
        // through onTermsAndConditionsReceived, just like a terms document. UpdatedPrivacyPolicy
        // satisfies that helper's BaseTermsAndConditions bound.
        Trigger req = api.getUpdatedPrivacyPolicy();
        Class type = UpdatedPrivacyPolicy.class;

        return getUpdatedPPSummaryListenerResponseObserver(req, type);
    }
}
