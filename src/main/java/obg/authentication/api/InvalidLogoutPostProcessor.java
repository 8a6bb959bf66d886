/*
 * Screens logout replies: a missing response or any status other than 200 becomes a generic
 * OBGError, and a 200 yields null.
 */
package obg.authentication.api;

import java.net.HttpURLConnection;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.common.core.networking.HttpStatusPostProcess;
import obg.common.core.networking.model.Blank;
import obg.common.core.networking.model.OBGError;
import obg.common.core.parser.ParserProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * The Blank input is ignored; only the status code decides the result.
 */
public class InvalidLogoutPostProcessor implements HttpStatusPostProcess<Blank, OBGError> {

    private static final Logger log = LoggerFactory.getLogger(InvalidLogoutPostProcessor.class);

    ParserProvider parserProvider;

    public InvalidLogoutPostProcessor() {
        // Fills parserProvider through the dependency provider at construction.
        AuthenticationDependencyProvider.get().inject(this);
    }

    @Override
    public OBGError process(Response response, String responseBody, Blank obgError) {
        if (response == null) {
            return OBGError.createOBGError();
        }

        // In the logout mapping, this branch is taken for a 404, the only other status routed to
        // this processor.
        if (HttpURLConnection.HTTP_OK != response.code()) {
            return OBGError.createOBGError();
        }
        return null;
    }
}
