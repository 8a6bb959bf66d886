/*
 * Keeps the device's geofences in step with the location list sent by the server. onSuccess parses
 * the response and diffs it against the last stored response. It then saves the new one, removes
 * geofences whose ids dropped out, registers geofences for new entries and posts the full list as
 * an event when anything changed. updateGeofences fills the shared geofences field that
 * buildGeofencingRequest and the completion logs read, so it must run before registerGeofences.
 * The geofencing client comes from PushConnector.appContext, while the pending intent uses the
 * context held here.
 */
package app.response;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.analytics.Analytics;
import galroren.connector.PushConnector;
import app.util.Logger;
import app.util.Preferences;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.location.ProxymityAlertReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class LocationsResponseHandler implements ResultCallback<Status>, ResponseHandler {

    /**
     * Holds the most recent location list that produced a change; it is written only in onSuccess.
     */
    private static ArrayList<LocationItem> lastLocations;

    private WeakReference<Context> contextRef;
    /**
     * Holds the geofences built by the latest updateGeofences call; each call replaces the list
     * rather than appending to it.
     */
    private List<Geofence> geofences;

    public LocationsResponseHandler(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    private void registerGeofences() {
        try {
            PendingIntent geofencePendingIntent = null;
            geofencePendingIntent = createGeofencePendingIntent();
            // A null intent means the held context is gone, so nothing is registered.
            if (geofencePendingIntent == null)
                return;
            if (PushConnector.appContext != null) {
                Logger.log("LocationsResponseHandler", "Adding geodfences - addGeofences");
                LocationServices.getGeofencingClient(PushConnector.appContext.get()).addGeofences(buildGeofencingRequest(),
                        geofencePendingIntent).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        try {
                            if (task.isSuccessful()) {
                                Logger.log("LocationsResponseHandler", geofences.size() + " geofences added");
                                // After a successful add, any pending locations in Preferences are
                                // copied to the stored locations only when none are stored yet.
                                // The pending entry is cleared either way.
                                if (Preferences.getPendingLocations(PushConnector.appContext.get()) != null) {
                                    if (Preferences.getLocations(PushConnector.appContext.get()) == null)
                                        Preferences.setLocations(PushConnector.appContext.get(), Preferences.getPendingLocations(PushConnector.appContext.get()));
                                    Preferences.setPendingLocations(null, PushConnector.appContext.get());
                                }
                            } else {
                                Logger.log("LocationsResponseHandler", geofences.size() + " geofences not added");
                            }
                        } catch (Exception e) {
                            Logger.logException("LocationsResponseHandler", e);
                        }
                    }
                });
            } else Logger.log("LocationsResponseHandler", "No context available - addGeofences");
        } catch (Exception e) {
            // Any exception while building or submitting the request, such as a missing location
            // permission, is logged and not rethrown.
            Logger.log("LocationsResponseHandler", "Location runtime permission revoked?");
            Logger.logException("LocationsResponseHandler", e);
        }
    }

    /**
     * Builds an explicit broadcast aimed at the imported alert receiver class in this app's
     * package. Returns null when the context has been collected.
     */
    private PendingIntent createGeofencePendingIntent() {
        Context context = contextRef.get();

        if (context == null)
            return null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getApplicationContext().getPackageName(),
                ProxymityAlertReceiver.class.getCanonicalName()));

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent
        // rather than a new one. FLAG_MUTABLE lets the geofencing service add transition details
        // to the delivered intent.
        return PendingIntent.getBroadcast(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    }

    private GeofencingRequest buildGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_ENTER, a geofence the device is already inside fires an enter
        // transition as soon as it is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofences);
        return builder.build();
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        Logger.log("LocationsResponseHandler", "Locations: " + responseString);
        Context context = contextRef.get();
        // Without a live context nothing is parsed, saved or changed.
        if (context == null)
            return;
        ArrayList<LocationItem> locations = ResponseParser.parseLocations(responseString, context);
        ArrayList<String> toDeleteGeoLocation = new ArrayList<>();
        ArrayList<LocationItem> toAddGeoLocation = new ArrayList<>();
        String jsonLocationsStringPref = Preferences.getLocations(context);
        // Example: stored A,B and a response of B,C give toAdd C and toDelete A. Membership uses
        // LocationItem equality through contains. With nothing stored, every parsed location is
        // added.
        if (jsonLocationsStringPref != null) {
            ArrayList<LocationItem> locationsPref = ResponseParser.parseLocations(jsonLocationsStringPref, context);
            for (int i = 0; i < locations.size(); i++) {
                if (!locationsPref.contains(locations.get(i)))
                    toAddGeoLocation.add(locations.get(i));
            }
            for (int i = 0; i < locationsPref.size(); i++) {
                if (!locations.contains(locationsPref.get(i)))
                    toDeleteGeoLocation.add(locationsPref.get(i).id);
            }
        } else
            toAddGeoLocation = locations;

        // The response is saved before the geofence calls, so the next diff compares against it
        // even if registration fails. If the response could not be parsed, locations is empty and
        // every stored id is queued for removal.
        Preferences.setLocations(context, responseString); // Save as last valid response
        if (!toDeleteGeoLocation.isEmpty())
            removeGeofences2(toDeleteGeoLocation);
        if (!toAddGeoLocation.isEmpty())
            updateGeofences(toAddGeoLocation);
        //inform of change
        if (!toDeleteGeoLocation.isEmpty() || !toAddGeoLocation.isEmpty()) {
            lastLocations = locations;
            PushConnector.postEvent(locations);
        }

        Analytics.processLocations(responseString, context);
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        Logger.log("LocationsResponseHandler", "Failed to obtain locations: ");
    }

    /**
     * Turns each location into a circular geofence keyed by the location id. Each geofence never
     * expires and fires on both enter and exit; the whole set is then registered.
     */
    public void updateGeofences(List<LocationItem> locations) {
        geofences = new ArrayList<>();
        for (LocationItem loc : locations) {
            geofences.add(new Geofence.Builder()
                    .setRequestId(loc.id)
                    .setCircularRegion(
                            loc.latitude,
                            loc.longitude,
                            loc.radius
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                            Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build());
        }
        registerGeofences();
    }

    @Override
    // Interface to Google location api
    public void onResult(@NonNull Status status) {
        Logger.log("LocationsResponseHandler", status.isSuccess() ?
                "Geofence operation succeeded." : "Geofence operation failed.");

    }

    /**
     * Removes geofences by request id, which equals the location id set in updateGeofences. An
     * empty list makes no call, and any exception, including one from a missing app context, is
     * logged.
     */
    public void removeGeofences2(final List<String> ids) {
        try {
            if (ids.size() > 0) {
                LocationServices.getGeofencingClient(PushConnector.appContext.get()).removeGeofences(ids
                ).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        try {
                            Logger.log("LocationsResponseHandler",
                                    task.isSuccessful() ?
                                            ids.size() + " geofences removed" :
                                            ids.size() + " geofences not removed");
                        } catch (Exception e) {
                            Logger.logException("LocationsResponseHandler", e);
                        }
                    }

                });
            }
        } catch (Exception e) {
            Logger.log("LocationsResponseHandler", "Location runtime permission revoked?");
            Logger.logException("LocationsResponseHandler", e);
        }
    }

}
