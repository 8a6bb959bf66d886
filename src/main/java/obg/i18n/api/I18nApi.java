/*
 * Declares two Retrofit GET endpoints, one for the current country code and one for the
 * nationalities group, each returning a Trigger whose response handling is set by
 * HttpStatusMapping.
 */
package obg.i18n.api;

import java.util.HashMap;

import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.OBGErrorHandler;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;

import retrofit2.http.GET;

public interface I18nApi {

    /**
     * A 200 body is read as a String; the second handle gives no httpStatus and names OBGError as
     * the model with OBGErrorHandler as its processor.
     */
    @HttpStatusMapping(
            handles = {
                    @HttpStatusHandle(httpStatus=200, model = String.class),
                    @HttpStatusHandle(model= OBGError.class, processes = OBGErrorHandler.class),
            })
    @GET("v1/countries/currentcountrycode/")
    Trigger getCurrentCountryCode();

    /**
     * Here the 200 body is read into a raw HashMap.
     */
    @HttpStatusMapping(
            handles = {
                    @HttpStatusHandle(httpStatus=200, model = HashMap.class),
                    @HttpStatusHandle(model= OBGError.class, processes = OBGErrorHandler.class),
            })
    @GET("v1/content/groups/nationalities/")
    Trigger getCountries();

}
