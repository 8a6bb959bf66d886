package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Turns per-activity start/stop and resume/pause calls into app-level events. Listeners hear when
 * the first activity starts, the last one stops, the first one resumes, and the last one pauses.
 */
public class ActivityTracker {
    private static ActivityTracker instance;
    /**
     * The activities that are currently started
     */
    private List<Activity> startedActivities = new ArrayList<>();

    /**
     * The activities that are currently resumed
     */
    private List<Activity> resumedActivities = new ArrayList<>();
    /**
     * Listeners notified about activity changes
     */
    private List<ActivityListener> listeners = new ArrayList<>();

    private ActivityTracker() {
    }

    /**
     * The instance is created on the first call and then reused for the life of the process.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Notify the tracker to add a new listener to the available ActivityListeners
     *
     * @param listener The listener to be added
     */
    public void addListener(ActivityListener listener) {
        // Listeners are never removed, and duplicates are not checked. Adding the same listener
        // twice makes it receive every event twice.
        listeners.add(listener);
    }

    /**
     * Notify the tracker that an activity is started
     *
     * @param activity The activity that was just started
     */
    public void activityStarted(Activity activity) {
        // Verify if this activity is the first to be started
        // If it is then notify the listeners
        if (startedActivities.isEmpty()) {
            // This runs before the add, so listeners fire only on the change from zero started
            // activities to one. The loop walks a copy, so a listener may register more listeners
            // during the callback; new ones are not called this round.
            try {
                if (listeners != null) {
                    List<ActivityListener> newList = new ArrayList<>(listeners);
                    for (ActivityListener listener : newList) {
                        if (listener != null) {
                            listener.onFirstCreated(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // Ignored
            }
        }

        // Add current activity to list
        startedActivities.add(activity);
    }

    /**
     * Notify the tracker that an activity is stopped
     *
     * @param activity The activity that was just stopped
     */
    public void activityStopped(Activity activity) {
        // Remove stopped activity from the tracker
        startedActivities.remove(activity);

        // Verify if this activity is the last one
        // If is the last one then notify the listeners
        if (startedActivities.isEmpty()) {
            // The remove happens first, so listeners fire when the count drops to zero. They also
            // fire if the list was already empty and the activity was never tracked.
            try {
                if (listeners != null) {
                    List<ActivityListener> newList = new ArrayList<>(listeners);
                    for (ActivityListener listener : newList) {
                        if (listener != null) {
                            listener.onLastDestroyed(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // Ignored
            }
        }
    }

    /**
     * Notifies the tracker that an activity has been resumed now
     *
     * @param activity The activity that was just resumed
     */
    public void activityResumed(Activity activity) {
        // If the resumed list is empty this means the application
        // is just resumed from the background, in that case we
        // notify the listeners
        if (resumedActivities.isEmpty()) {
            // Listeners fire only when no activity is currently recorded as resumed. The loop
            // walks a copy for the same reason as in activityStarted.
            try {
                if (listeners != null) {
                    List<ActivityListener> newList = new ArrayList<>(listeners);
                    for (ActivityListener listener : newList) {
                        if (listener != null) {
                            listener.onFirstResumed(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // Ignored
            }

            // Add current activity to list
            resumedActivities.add(activity);
        }
    }

    /**
     * Notifies the tracker that an activity has been paused now
     *
     * @param activity The activity that was just paused
     */
    public void activityPaused(Activity activity) {
        // Remove paused activity from the tracker
        resumedActivities.remove(activity);

        // If the resumed list is empty now this
        // means the application just went to the background, in that
        // case we notify the listeners
        if (resumedActivities.isEmpty()) {
            // Fires after the remove leaves the list empty. It also fires when a pause arrives
            // while nothing is recorded as resumed.
            try {
                if (listeners != null) {
                    List<ActivityListener> newList = new ArrayList<>(listeners);
                    for (ActivityListener listener : newList) {
                        if (listener != null) {
                            listener.onLastPaused(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // Ignored
            }
        }
    }

    /**
     * Interface to listener for changes in activities
     */
    public interface ActivityListener {
        /**
         * Called when the first activity in the scope is created
         *
         * @param activity The activity that was created first
         */
        void onFirstCreated(Activity activity);

        /**
         * Called when the last activity in the scope is destroyed
         */
        void onLastDestroyed(Activity activity);

        /**
         * Called when the first activity in the scope is resumed
         */
        void onFirstResumed(Activity activity);

        /**
         * Called when the last activity in the scope is paused
         */
        void onLastPaused(Activity activity);
    }
}
