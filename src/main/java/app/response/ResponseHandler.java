/*
 * Receives the result of a request: either a success body, or an error code with the body and its
 * cause.
 */
package app.response;

public interface ResponseHandler {
    void onSuccess(int httpResponseCode, String responseText);

    void onError(int httpResponseCode, String responseText, Throwable throwable);
}
