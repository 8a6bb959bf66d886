/*
 * Wraps a single GoogleApiClient with the location API. create() must run exactly once before
 * getInstance() is used. The client connects when ActivityTracker reports the first activity
 * created. Success posts an event and notifies InAppManager, failure posts a failure event, and
 * suspension reconnects at once.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import ie.imobile.extremepush.api.model.events.GoogleApiClientConnectedEvent;
import ie.imobile.extremepush.api.model.events.GoogleApiClientFailedEvent;

import app.inapp.InAppManager;

import app.core.ActivityTracker;
import app.core.EventBus;
import app.core.Logger;

public class GoogleConnector implements GoogleApiClient.ConnectionCallbacks,
                                               GoogleApiClient.OnConnectionFailedListener, ActivityTracker.ActivityListener {

  private static final String TAG = "b";
  private final GoogleApiClient apiClient;
  private static GoogleConnector instance;

  /**
   * The constructor registers with ActivityTracker, so connection waits for activity callbacks
   * rather than starting here.
   */
  private GoogleConnector(Context context) {
    this.apiClient = new GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();

    // connection is started from the activity callbacks
    ActivityTracker.getInstance().addListener(this);
  }

  /**
   * A second call throws, and getInstance() throws until this has run.
   */
  public static GoogleConnector create(Context context){
    if (instance != null) {
      throw new IllegalStateException("GoogleConnector already created.");
    }

    instance = new GoogleConnector(context);
    return instance;
  }

  public static GoogleConnector getInstance() {
    if (instance == null) {
      throw new IllegalStateException("GoogleConnector wasn't created.");
    }

    return instance;
  }

  public static boolean isCreated() {
    return instance != null;
  }

  @Override
  public void onFirstCreated(Activity a) {
    // The client connects only if it is neither connected nor already connecting.
    if (apiClient != null
            && !apiClient.isConnected()
            && !apiClient.isConnecting()) {
      apiClient.connect();
    }
  }

  @Override
  public void onLastPaused(Activity a) {

  }

  @Override
  public void onFirstResumed(Activity a) {

  }

  @Override
  public void onLastDestroyed(Activity a) {

  }

  /**
   * Unlike onFirstCreated, this calls connect without checking the client's state.
   */
  public void connect(){
    apiClient.connect();
  }

  @Override
  public void onConnectionSuspended(int i) {
    Logger.logDebug(TAG, "Connection to GoogleApi suspended");

    //try to reconnect
    apiClient.connect();
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    Logger.logDebug(TAG, "Connection to GoogleApi failed");
    EventBus.getInstance().post(new GoogleApiClientFailedEvent(connectionResult));
  }

  /**
   * The connected event is posted before InAppManager is told, so event subscribers see the
   * connection first.
   */
  @Override
  public void onConnected(Bundle bundle) {
    EventBus.getInstance().post(new GoogleApiClientConnectedEvent());
    InAppManager.getInstance().onGoogleApiConnected();
    Logger.logDebug(TAG, "Connection to GoogleApi succeeded");
  }

  public boolean isConnected() {
    return apiClient.isConnected();
  }
}
