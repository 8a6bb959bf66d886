/*
 * Static helpers that turn JSON response bodies into values and model objects. Most parsers catch
 * their own JSON and null-pointer errors, log them and return a fallback instead of throwing:
 * null, an empty string, false, a sentinel code or a partial list. Some parsers also write to
 * Preferences as they go, and parseMessage can hand its input to LocationsResponseHandler, so
 * parsing is not always free of side effects.
 */
package app.response;

import android.content.Context;
import android.text.TextUtils;

import app.util.Logger;
import app.util.Preferences;

import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

	private static final String TAG = "r";

	// Splits the string into top-level JSON objects by counting braces
	public static JSONArray parseObjects(String responseStr) {

		JSONArray objects = new JSONArray();

		// depth counts every '{' since the current object began and closeCount every '}'; when the
		// two are equal, the outermost object has closed. Braces inside string values are counted
		// too.
		int depth = 0;
		int closeCount = 0;
		int start=0;
		int index = 0;
		char c;

		while (index < responseStr.length()) {

			c = responseStr.substring(index, index + 1).charAt(0);
			if (c == '{') {
				if (depth == 0) {
					start=index;
				}
				depth++;
			}

			// A '}' in the last position is never examined, so an object is emitted only when some
			// character follows it, as the closing ']' of an array does.
			if (index + 1 < responseStr.length() && responseStr.substring(index, index + 1).equals("}")) {
				closeCount++;
				// Example: for [{"x":1},{"y":{"z":2}}] the first '}' closes the first object at
				// depth 1. In the second object, depth reaches 2, and the object is cut out at the
				// second '}', giving two objects.
				if (closeCount == depth) {

					String objectStr = responseStr.substring(start, index + 1);

					try {

						JSONObject object = new JSONObject(objectStr);

						objects.put(object);

					} catch (JSONException e) {
						// A slice that is not valid JSON is skipped, and counting restarts from
						// zero.
						e.printStackTrace();
					}

					closeCount = 0;
					depth = 0;
					start=index;
				}
			}

			index++;
		}

		return objects;
	}

	/**
	 * Returns the code field, -1 when the object lacks it, and -14 when the body is null or not a
	 * JSON object.
	 */
	public static int parseCode(String response) {
		try {
			JSONObject statusObj = new JSONObject(response);
			return statusObj.optInt("code", -1);
		} catch (JSONException | NullPointerException e) {
			Logger.log(TAG, e.toString());
		}
		return -14;
	}

	/**
	 * Returns the key field, or an empty string when it is missing or the body does not parse.
	 */
	public static String parseKey(String response) {
		String result = "";
		try {
			JSONObject statusObj = new JSONObject(response);
			result = statusObj.optString("key", "");
		} catch (JSONException | NullPointerException e) {
			Logger.logException(TAG, e);
		}
		return result;
	}

	/**
	 * Returns an empty string when domain is missing, but null when the body does not parse.
	 */
	public static String parseDomain(String responseStr) {
		try {
			JSONObject statusObj = new JSONObject(responseStr);
			return statusObj.optString("domain");
		} catch (JSONException | NullPointerException e) {
			Logger.logException(TAG, e);
		}
		return null;
	}

	/**
	 * Collects ibeacon_uuids upper-cased into a set ordered by the default locale's Collator, so
	 * entries the collator ranks equal are kept once. Any error, including a missing array, gives
	 * null.
	 */
	public static TreeSet<String> parseIbeaconUuids(String response) {
		try {
			final JSONObject object = new JSONObject(response);
			final JSONArray JsonUuids = object.getJSONArray("ibeacon_uuids");
			final int size = JsonUuids.length();
			final TreeSet<String> mySortedSet = new TreeSet<>(Collator.getInstance());
			for (int i = 0; i < size; i++) {
				mySortedSet.add(JsonUuids.getString(i).toUpperCase());
			}
			return mySortedSet;
		}
		catch (Exception e) {
			Logger.log(TAG, e.toString());
		}
		return null;
	}

	public static String parseBadge(String response) {
		String result = "";
		try {
			JSONObject statusObj = new JSONObject(response);
			result = statusObj.optString("badge", "");
		} catch (JSONException | NullPointerException e) {
			Logger.logException(TAG, e);
		}
		return result;
	}

	/**
	 * Besides returning html (empty when missing or unparseable), this stores max_age only when it
	 * is positive and base_url only when it is non-empty.
	 */
	public static String parseInAppHtml(String responseStr, Context context) {
		String result = "";
		try {
			JSONObject statusObj = new JSONObject(responseStr);
			long maxage = statusObj.optLong("max_age", -1);
			if (maxage > 0)
				Preferences.setInboxMaxAge(maxage, context);
			String baseurl = statusObj.optString("base_url", null);
			if (!TextUtils.isEmpty(baseurl))
				Preferences.setInboxBaseUrl(baseurl, context);

			result = statusObj.optString("html", "");
		} catch (JSONException | NullPointerException e) {
			Logger.logException(TAG, e);
		}
		return result;
	}

	public static ArrayList<LocationItem> parseLocations(String responseStr, Context context) {
		ArrayList<LocationItem> locations = new ArrayList<LocationItem>();

		try {

			responseStr = responseStr.trim();

			JSONObject obj = new JSONObject(responseStr);
			JSONArray locs = obj.getJSONArray("locations");
			int count = locs.length();

			for (int q = 0; q < count; q++) {
				JSONObject locationObj = locs.getJSONObject(q);
				LocationItem location = new LocationItem();
				location.id = locationObj.optString("id", "");
				// latitude, longitude and radius are required. If one entry lacks them, the
				// exception ends the loop, the entries before it are returned and country_uuid is
				// not stored.
				location.latitude = locationObj.getDouble("latitude");
				location.longitude = locationObj.getDouble("longitude");
				location.radius = (float) locationObj.getDouble("radius");
				location.title = locationObj.optString("title");

				locations.add(location);
			}
			String coUuid = obj.optString("country_uuid", "");
			if (!coUuid.isEmpty())
				Preferences.setCountryUuid(coUuid, context);

		} catch (JSONException | NullPointerException e) {
			Logger.log(TAG, e.toString());
		}

		return locations;
	}

	/**
	 * Maps known keys onto Message fields and copies every other key into data as a string.
	 */
	public static Message parseMessage(String responseStr, WeakReference<Context> contextRef, boolean galroren) {

		Message message = new Message();
		String key = "";

		Logger.log(TAG, "Catch message: "+responseStr);

		Map<String, String> data = new HashMap<>();

		try {

			JSONObject obj = new JSONObject(responseStr);

			// A message carrying galroren plus locations or iBeacon data is also fed to the locations
			// handler, which updates geofences as a side effect of parsing.
			if(obj.has("galroren") && (obj.has("locations") || obj.has("ibeacon_uuids")))
			{
				new LocationsResponseHandler(contextRef.get()).onSuccess(200,responseStr);
			}

			Iterator<String> iter = obj.keys();

			boolean nativeMsg = false;
			while (iter.hasNext()) {
				key = iter.next();
				switch (key) {
					case "id":
						message.id = obj.getString(key);
						break;
					case "title":
						message.title = obj.getString(key);
						break;
					case "alert":
						message.text = obj.getString(key);
						break;
					case "badge":
						message.badge = obj.getString(key);
						break;
					case "actions":
						// actions is read as text and split into its objects by parseObjects.
						message.addActions(parseObjects(obj.getString(key)));
						break;
					case "u":
						// handled together with "um"
						break;
					case "um":
						// When um is inapp, u becomes the in-app address with each _id_ replaced
						// by the device id; any other um makes u the url. Without um, u is
						// ignored.
						if (obj.get("um").equals("inapp") && obj.has("u")) {
							message.inapp = obj.getString("u").replaceAll("_id_", Preferences.getDeviceId(contextRef.get()));
						} else if (obj.has("u")) {
							message.url = obj.getString("u");
						}
						break;
					case "url":
						message.url = obj.getString(key);
						break;
					case "sound":
						message.sound = obj.getString(key);
						break;
					case "inapp":
						message.inapp = obj.getString(key).replaceAll("_id_", Preferences.getDeviceId(contextRef.get()));
						break;
					case "deeplink":
						message.deeplink = obj.getString(key);
						break;
					case "icon":
						message.icon = obj.getString(key);
						break;
					case "picture":
						message.picture = obj.getString(key);
						break;
					case "cid":    // campaign id
						message.campaignId = obj.getString(key);
						break;
					case "galroren":
						// The galroren key only marks the message as native; its value is not
						// read.
						nativeMsg = true;
						break;
					default:
						data.put(key, obj.getString(key));
						break;
				}
			}

			message.data = data;

			// Without the "galroren" key, a message is returned only when the caller passes galroren
			// true.
			return nativeMsg || galroren ? message : null;

		} catch (JSONException | NullPointerException e) {
			Logger.log(TAG, e.toString());
		}
		return null;
	}

	public static String parseId(String response) {
		try {
			JSONObject object = new JSONObject(response);

			// Returns id only when code is exactly 200; any other code, or a missing field, gives
			// null.
			if (object.getInt("code") == 200) {
				String id = object.getString("id");
				return id;
			} else {
				return null;
			}
		} catch (JSONException | NullPointerException e) {
			Logger.log(TAG, e.toString());
		}
		return null;
	}

	public static ResponseMessage parseResponseMessage(String response, WeakReference<Context> contextRef) {
		try {
			JSONObject object = new JSONObject(response);
			Logger.log(TAG, object.toString());
			// code and message are required; without either, the whole response yields null. A
			// missing pushes array gives an empty list.
			String code = object.getString("code");
			String message = object.getString("message");

			List<Message> messages = new ArrayList<>();

			JSONArray notifications = object.optJSONArray("pushes");
			if (notifications != null) {
				for (int i = 0, l = notifications.length(); i < l; i++) {
					JSONObject notification = notifications.getJSONObject(i);
					// Called with galroren true, so a message comes back unless parsing throws. On
					// failure a null entry is still added to the list.
					Message messageItem = parseMessage(notification.toString(), contextRef, true);
					messages.add(messageItem);
				}
			}
			return new ResponseMessage(code, message, messages);

		} catch (JSONException | NullPointerException e) {
			Logger.log(TAG, e.toString());
		}
		return null;
	}

	public static boolean parseSuccess(String valueStr) {
		try {
			Logger.log(TAG, "ParseSuccess Response " + valueStr);
			JSONObject obj = new JSONObject(valueStr);
			// A missing success field reads as false, as does an unparseable body.
			return obj.optBoolean("success", false);
		} catch (JSONException | NullPointerException e) {
			Logger.log(TAG, e.toString());
		}
		return false;
	}
}
