package obg.common.core.networking;

import obg.common.core.networking.model.OBGError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Last post-processor of the generic error handles: always yields an OBGError, so the OBGError
 * handler is called for any unmapped status, an empty or unreadable body and a failed call.
 */
public class OBGErrorHandler implements HttpStatusPostProcess<OBGError, OBGError> {

    private static final Logger log = LoggerFactory.getLogger(OBGErrorHandler.class);

    @Override
    public OBGError process(Response response, String raw, OBGError obgError) {
        if (response == null) {
            log.warn("Network call failed without a response");
            return OBGError.createOBGError();
        }

        if (obgError == null) {
            log.warn("HTTP {} without an error body", response.code());
            return OBGError.createOBGError();
        }

        log.warn("HTTP {} error: code [{}]", response.code(), obgError.getCode());
        return obgError;
    }
}
