package obg.common.core.networking;

import retrofit2.Response;

/**
 * Turns a parsed model into the model handed to the handlers. Returning null passes the model on
 * to the next post-processor of the handle.
 *
 * @param <I> the parsed model type
 * @param <O> the resulting model type
 */
public interface HttpStatusPostProcess<I, O> {

    /**
     * @param response the HTTP response, null when the call failed without one
     * @param raw      the body text the model was parsed from, may be null
     * @param model    the parsed model, may be null
     */
    O process(Response response, String raw, I model);
}
