/*
 * Retrofit interface of GET endpoints for legal content: terms and conditions, the privacy policy
 * and SGA update texts. Each method returns a Trigger instead of a typed call. Its
 * HttpStatusMapping pairs status 200 with the model class the body is parsed into. A second entry,
 * which sets no status, names OBGError as the error model with OBGErrorHandler as its processor.
 */
package obg.content.api;

import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.OBGErrorHandler;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;
import obg.content.model.response.NewTermsAndConditions;
import obg.content.model.response.TermsAndConditions;
import obg.content.model.response.TermsAndConditionsSummaryUpdated;
import obg.content.model.response.TermsAndConditionsUpdated;
import obg.content.model.response.UpdatedPrivacyPolicy;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ContentApi {

    /**
     * The locale argument fills the {key} path segment, so the key requested is the locale string
     * itself. The 200 body is kept as a raw String, matching the String constructor of
     * LegacyTermsAndConditions.
     */
    @GET("v1/content/richtext/{key}")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = String.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getLegacyTermsAndConditions(@Path("key") String locale);

    /**
     * Same path as getUpdatedSGATCSummaryTextForCasino apart from the trailing slash, but the body
     * is parsed into TermsAndConditions instead of TermsAndConditionsSummaryUpdated.
     */
    @GET("v2/content/pagetypes/TermsAndConditionsSection/")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = TermsAndConditions.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getTermsAndConditions();

    /**
     * Same path as getUpdatedSGATCSummaryTextForSportsbook apart from the trailing slash, but the
     * body is parsed as NewTermsAndConditions.
     */
    @GET("v2/content/documentgroups/terms-and-conditions/")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = NewTermsAndConditions.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getNewFormOfTermsAndConditions();

    /**
     * @return model/response/UpdatedPrivacyPolicy
     */
    @GET("v2/content/documentgroups/privacy-policy")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = UpdatedPrivacyPolicy.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getUpdatedPrivacyPolicy();

    /**
     * The body is parsed as TermsAndConditionsUpdated, which reads only the
     * sga-terms-and-conditions.updated-content key.
     */
    @GET("v1/content/groups/common/")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = TermsAndConditionsUpdated.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getUpdatedSGATCText();

    /**
     * Parsed as TermsAndConditionsSummaryUpdated, so only the sga-terms-and-conditions.summary key
     * of the page-type response is kept.
     */
    @GET("v2/content/pagetypes/TermsAndConditionsSection")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = TermsAndConditionsSummaryUpdated.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getUpdatedSGATCSummaryTextForCasino();

    /**
     * Same model as the casino variant, read from the document-group path instead.
     */
    @GET("v2/content/documentgroups/terms-and-conditions")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(
                    httpStatus = 200,
                    model = TermsAndConditionsSummaryUpdated.class),
            @HttpStatusHandle(
                    model = OBGError.class,
                    processes = OBGErrorHandler.class),
    })
    Trigger getUpdatedSGATCSummaryTextForSportsbook();

}
