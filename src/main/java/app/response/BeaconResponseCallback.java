/*
 * Handles failed beacon and geofence event requests by reading the error code from the response
 * body rather than from the passed status code. A code of 901 turns off event sending and clears
 * the stored token. A code of -14 rebuilds the event parameters for the stored event type, sends
 * them through FcmSender, and then reports the error to the handler.
 */
package app.response;

import android.content.Context;
import android.location.Location;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;

import app.beacon.Beacon;
import app.core.Preferences;
import app.push.FcmSender;

public class BeaconResponseCallback extends ResponseCallback{

    private Beacon beacon;
    private String eventType;
    private String geofenceId;
    private Location location;


    /**
     * Each constructor fills only the fields its event type needs, and the rest stay null. The
     * eventType must therefore match the constructor used: a beacon event built with this geofence
     * constructor would pass a null beacon to the builder.
     */
    public BeaconResponseCallback(Context context, ResponseHandler listener, Location location, String geofenceId, String eventType) {
        super(context, listener);
        this.location = location;
        this.geofenceId = geofenceId;
        this.eventType = eventType;

    }

    public BeaconResponseCallback(Context context, ResponseHandler listener, String eventType, Location location) {
        super(context, listener);
        this.eventType = eventType;
        this.location = location;
    }

    public BeaconResponseCallback(Context context, ResponseHandler listener, Beacon beacon, String eventType) {
        super(context, listener);
        this.beacon = beacon;
        this.eventType = eventType;
    }

    @Override
    public void handleError(int code, String message, final Throwable error) {

        // The base handleError is not called, so the listener is notified only in the -14 branch,
        // and codes such as 401 never reach it here.
        int errorCode = ResponseParser.parseCode(message);

        if (errorCode == 901)
        {
            // disable event tracking
            EventSender.getInstance().setEnabled(false);
            Context ctx = contextRef.get();
            if (ctx != null) {
                Preferences.saveToken(ctx, "");
            }
        }

        if (errorCode == -14)
        {
            FcmSender fcmSender = new FcmSender();

            Context context = contextRef.get();

            // Without a context nothing is resent and the listener is not notified.
            if (context == null) return;

            try {
                Context current;
                Map params;
                if (eventType.equals("locationHit")) {
                    current = contextRef.get();
                    params = EventParams.buildLocationHit(context, geofenceId, location);
                    fcmSender.send(current, params);
                } else if (eventType.equals("locationExit")) {
                    current = contextRef.get();
                    params = EventParams.buildLocationExit(context, geofenceId, location);
                    fcmSender.send(current, params);
                } else if (eventType.equals("iBeaconHit")) {
                    current = contextRef.get();
                    params = EventParams.buildBeaconHit(context, beacon);
                    fcmSender.send(current, params);
                } else if (eventType.equals("iBeaconExit")) {
                    current = contextRef.get();
                    params = EventParams.buildBeaconExit(context, beacon);
                    fcmSender.send(current, params);
                } else if (eventType.equals("locationCheck"))
                {

                }
            } catch (UnsupportedEncodingException | JSONException e) {
                // A failed parameter build is only printed, and the listener below is still
                // notified.
                e.printStackTrace();
            }
            listener.onError(code, message, error);
        }
    }
}
