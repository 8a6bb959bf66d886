/*
 * Turns a logout HTTP response into a Blank result: only status 200 yields a new Blank, and any
 * other status or a null response yields null.
 */
package obg.authentication.api;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.common.core.networking.HttpStatusPostProcess;
import obg.common.core.networking.model.Blank;
import obg.common.core.parser.ParserProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class SuccessfulLogoutPostProcessor implements HttpStatusPostProcess<Blank, Blank> {

    private static final Logger log = LoggerFactory.getLogger(SuccessfulLogoutPostProcessor.class);

    ParserProvider parserProvider;

    public SuccessfulLogoutPostProcessor() {
        AuthenticationDependencyProvider.get().inject(this);
    }

    @Override
    public Blank process(Response response, String endpointName, Blank resource) {
        // The endpoint name and incoming resource are never read, so only the status code decides
        // the result.
        if (response == null) {
            return null;
        }
        else if (200 == response.code()) {
            // A fresh Blank is returned even when a resource was passed in; e.g. a 204 reply still
            // falls through to null.
            return new Blank();
        }
        return null;
    }
}
