/*
 * Queues in-app messages and shows them one at a time on the current Activity, recording which
 * view belongs to which Activity. enqueueMessage adds to a FIFO queue, and showNext takes from it
 * only while busy is false. A CloseInAppEvent from the Otto bus clears busy and takes the next
 * message. The lifecycle callbacks track the current Activity, keep or re-show a message when the
 * same Activity class returns, and drop views when it is destroyed or another Activity starts. The
 * static flags inAppShowing and multiWindowEnabled are shared by every instance.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.squareup.otto.Subscribe;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.CloseInAppEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

import galroren.connector.PushConnector;

public class SessionHandler {

    /**
     * Message to show again when the same Activity class restarts; onActivityStarted clears it
     * unless a multi-window change cuts it short.
     */
    private Message pendingMessage;

    private LinkedList<QueueItem> queue;

    private WeakReference<Activity> activityRef;

    /**
     * True while a message is on screen; showNext does nothing until it is cleared.
     */
    private boolean busy;

    private String activityName;

    private ie.imobile.extremepush.ui.a_2 currentView;
    /**
     * Each Activity is paired with the view shown in it; weak references let a finished Activity
     * be collected.
     */
    private ArrayList<Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.a_2>> viewsByActivity = new ArrayList<>();

    public static boolean inAppShowing;
    public static boolean multiWindowEnabled;

    public SessionHandler() {
        queue = new LinkedList<>();
    }

    private abstract class QueueItem {
        public void execute() {}
    }

    private class QueuedMessage extends QueueItem{
        protected Message message;
        public QueuedMessage(Message message) {
            super();
            this.message = message;
        }

        @Override
        public void execute() {
            // If the Activity is gone, the message is already off the queue and is dropped, and
            // busy stays false.
            Activity activity = activityRef.get();
            if (activity == null) return;
            showInApp(activity, message);
            busy = true;
        }
    }

    /**
     * Shows at most one item per call. With two messages queued while idle, the first shows and
     * sets busy, and the second waits for the close event.
     */
    private void showNext(){
        if (!busy) {
            QueueItem item = queue.poll();
            if (null == item) return;
            item.execute();
        }
    }

    /**
     * Removes the first pair whose Activity equals the argument and returns its view, or null when
     * none matches.
     */
    private ie.imobile.extremepush.ui.a_2 removeViewFor(Activity activity) {
        Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.a_2> toRemove = null;
        for (Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.a_2> pair: viewsByActivity) {
            Activity a = pair.first.get();
            if (activity == null) continue;
            Logger.logDebug(getClass().getSimpleName(), activity.getClass().getName());
            if (activity.equals(a)) {
                toRemove = pair;
                break;
            }
        }

        if (toRemove == null) return null;
        viewsByActivity.remove(toRemove);
        return toRemove.second;
    }

    /**
     * activity must be non-null because equals is called on it; a pair whose Activity was
     * collected never matches.
     */
    private ie.imobile.extremepush.ui.a_2 findViewFor(Activity activity) {
        Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.a_2> toReturn = null;
        for (Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.a_2> pair: viewsByActivity) {
            Activity a = pair.first.get();
            if (activity.equals(a)) {
                toReturn = pair;
                break;
            }
        }
        if (toReturn == null) return null;
        return toReturn.second;
    }

    private void showMessage(Activity activity, Message message, boolean clear) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        // Replaces the whole list, so afterwards only the newly shown view is tracked.
        viewsByActivity = new ArrayList<>();
        ie.imobile.extremepush.ui.a_2 part = ie.imobile.extremepush.ui.a_2.A(ref.get(), message, clear);
        viewsByActivity.add(new Pair<>(new WeakReference<>(activity), part));
    }

    private void showInApp(Activity activity, Message message) {
        showMessage(activity, message, false);
    }

    public void reset() {
        inAppShowing = false;
        queue = new LinkedList<>();
    }

    @Subscribe
    public void handleCloseInApp(CloseInAppEvent event) {
        // The in-app message was closed; show the next queued one.
        busy = false;
        showNext();
    }

    /**
     * Stores the class name that onActivityStarted compares against. If this Activity still has a
     * view, the view's state is copied into inAppShowing and pendingMessage.
     */
    public void onActivityResumed(Activity activity) {
        // When the activity is resumed, the activity is active.
        activityName = activity.getClass().getName();
        busy = false;
        if (activityRef != null) {
            activityRef.clear();
        }

        currentView = findViewFor(activity);
        if (currentView != null) {
            inAppShowing = currentView.x();
            if (inAppShowing) {
                pendingMessage = ie.imobile.extremepush.ui.a_2.c;
            }
        }
    }

    /**
     * activityRef must already be assigned by onActivityStarted; the work is posted to the main
     * looper.
     */
    public void refreshCurrentView(){
        // Refreshes the in-app view of the current activity on the main thread.

        if (activityRef.get() != null) {
            Handler handler = new Handler(activityRef.get().getApplicationContext().getMainLooper());
            handler.post(new Runnable() {
                @Override
                @SuppressWarnings("all")
                public void run() {
                    ie.imobile.extremepush.ui.a_2 view = findViewFor(activityRef.get());
                    if (view != null) {
                        view.u();
                        inAppShowing = view.x();
                        if (inAppShowing) {
                            pendingMessage = ie.imobile.extremepush.ui.a_2.c;
                            if (pendingMessage != null) {
                                showMessage(activityRef.get(), pendingMessage, false);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The pair is dropped first; currentView, if any, is then torn down along with the views left
     * in the Activity.
     */
    public void onActivityDestroyed(Activity activity) {
        removeViewFor(activity);
        if (currentView != null) {
            currentView.u();
            currentView = null;
            // Forcely clean remaining views in the activity
            ie.imobile.extremepush.ui.a_2.v(activity);
        }
    }

    /**
     * Because showNext runs right after the offer, a message enqueued while idle shows at once.
     */
    public void enqueueMessage(Message message) {
        queue.offer(new QueuedMessage(message));
        showNext();
    }

    public void onActivityStarted(Activity activity) {
        activityRef = new WeakReference<>(activity);
        boolean multiWindow = activity.isInMultiWindowMode();

        // With multi-window support enabled, a switch into or out of multi-window mode clears the
        // queue and inAppShowing. It then returns early, leaving pendingMessage untouched and
        // showing nothing.
        if (
            multiWindowEnabled
            && PushConnector.multiWindow != multiWindow
        ) {
            reset();
            PushConnector.multiWindow = multiWindow;
            return;
        } else if (TextUtils.equals(activityName, activity.getClass().getName())) {
            if (inAppShowing) {
                inAppShowing = false;
                if (findViewFor(activity) != null) {
                    busy = true;
                } else if (pendingMessage != null && !busy) {
                    busy = true;
                    if (!multiWindowEnabled) {
                        showMessage(activity, pendingMessage, true);
                    } else {
                        ie.imobile.extremepush.ui.a_2.v(activityRef.get());
                        inAppShowing = false;
                        busy = false;
                    }
                }
            }
        } else {
            // A different Activity: its leftover views are removed and the flags reset, so queued
            // messages can show.
            ie.imobile.extremepush.ui.a_2.v(activityRef.get());
            inAppShowing = false;
            busy = false;
        }
        // Cleared on both remaining paths, so a stale message is not re-shown on a later start.
        pendingMessage = null;
        showNext();
    }

}
