/*
 * Handles a response carrying push messages: it logs the body, parses it into messages and routes
 * each one. Messages flagged inapp_native go to the connector's delivered notice. In-app-only
 * messages are broadcast inside the app and queued in PushConnector.pendingIntents. The rest are
 * reported as presented and then either broadcast for immediate processing or shown as a
 * notification, depending on Preferences.
 */
package app.response;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import galroren.connector.PushConnector;
import app.util.DeepLinkHandler;
import app.util.Logger;
import app.util.Preferences;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;

final class MessageResponseHandler extends LogResponseHandler {

	private static final String TAG = "q";

	private WeakReference<Context> contextRef;

	public MessageResponseHandler(Context context, String message, String bodyText) {
		super(message, bodyText);
		this.contextRef = new WeakReference<Context>(context);
	}

	@Override
	public void onSuccess(int statusCode, String responseString) {

		Logger.log(TAG, "Received message:" + responseString);

		// Parsing comes before the context check, so parsing side effects such as the locations
		// update in parseMessage still run. A null result means the body lacked code or message or
		// was not JSON.
		ResponseMessage responseMessage = ResponseParser.parseResponseMessage(responseString, contextRef);

		if (responseMessage == null)
			return;

		Context context = contextRef.get();

		if (context == null)
			return;

		for (Message message : responseMessage.getMessages()) {
			if (message.data.containsKey("inapp_native")
					&& message.data.get("inapp_native").equals("1")) {
				PushConnector.instance.notifyMessageDelivered(message);
			} else if (message.inapp != null && TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
				Intent intent = new Intent("ie.imobile.extremepush.action_message")
						.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
						.putExtra("inapp_message_broadcast", true)
						.setPackage(context.getPackageName());
				// The intent is kept in pendingIntents as well as broadcast, with the
				// inapp_message_broadcast extra set.
				PushConnector.pendingIntents.add(intent);
				context.sendBroadcast(intent);

				Logger.log(TAG, "Local broadcast sent: in-app intent with action_message");
			} else {
				// Report the message as presented
				PushConnector connector = PushConnector.instance;
				connector.sendMessageResponse("push", message, "present", null);
				// With broadcast enabled and notifications not forced, a broadcast is sent only if
				// immediate processing is on; otherwise nothing further happens for this message.
				if (Preferences.isBroadcastEnabled(context) && !Preferences.isNotificationForced(context)) {
					if (Preferences.isBroadcastEnabled(context) && Preferences.isImmediateProcessingEnabled(context)) {
						context.sendBroadcast(
								new Intent("ie.imobile.extremepush.action_message")
										.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
										.putExtra("ie.imobile.extremepush.extras_immediate_processing", true)
										.setPackage(
												context.getPackageName()));

						Logger.log(TAG, "Local broadcast sent: notification intent with action_message");
					}
				} else {
					DeepLinkHandler.showNotification(message, null, contextRef.get().getApplicationContext());

					Logger.log(TAG, "Local broadcast not sent. Notification generated");
				}
			}
		}
	}
}
