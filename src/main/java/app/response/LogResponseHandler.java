/*
 * Logs the outcome of a request under the public tag. The constructor's message and body arguments
 * are not kept.
 */
package app.response;

import app.util.Logger;

public class LogResponseHandler implements ResponseHandler {

	public static String tag = "LogResponseHandler";

	public LogResponseHandler(String message, String bodyText) {
	}

	@Override
	public void onSuccess(int statusCode, String responseString) {
		Logger.log(tag, "request succeeded "+responseString);
	}

	@Override
	public void onFailure(int statusCode, String responseString, Throwable error) {
		Logger.log(tag, "request failed "+responseString);
	}
}
