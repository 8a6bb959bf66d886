/*
 * Retrofit endpoints for app-version and route data. Each version call returns a Trigger whose
 * HttpStatusMapping ties status codes to the model class used to read the body.
 */
package obg.appconfiguration.api;

import obg.appconfiguration.model.error.AppVersionError;
import obg.appconfiguration.model.response.AppVersionSpecification;
import obg.appconfiguration.model.response.LegacyAppVersionSpecification;
import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.OBGErrorHandler;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppConfigurationApi {

    /**
     * A 200 reads AppVersionSpecification, 404 or 500 read AppVersionError, and the entry without
     * a status lists OBGError with OBGErrorHandler as its processor.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = AppVersionSpecification.class),
            @HttpStatusHandle(httpStatus = {404, 500}, model = AppVersionError.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @GET("v1/nativeappversions/{key}/")
    Trigger fetchLatestVersion(@Path("key") String applicationKey);

    /**
     * Only 200 has its own model here, LegacyAppVersionSpecification; unlike fetchLatestVersion, a
     * 404 or 500 has no AppVersionError entry.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = LegacyAppVersionSpecification.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @GET("v1/apps/updatestatus/{key}")
    Trigger fetchLegacyLatestVersion(@Path("key") String applicationKey);

    /**
     * Returns a plain Retrofit Call with a String body rather than a Trigger, so the caller must
     * execute or enqueue it itself.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = String.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @GET("v1/routes")
    Call<String> fetchRouteValue();
}
