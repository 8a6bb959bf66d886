/*
 * Receives the Android activity lifecycle for the whole application and passes each callback on to
 * registered monitors. The constructor fills the application field by injection and then registers
 * this object with it, so every activity callback arrives here. onActivityStarted also records the
 * started activity weakly, so getCurrentActivity can return it. Monitors sit in one set shared by
 * all callbacks, and each is called in its own try block, so a throwing monitor is logged and the
 * rest still run.
 */
package obg.common.core.lifecycle.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.lifecycle.ActivityLifecycleMonitor;
import obg.common.core.lifecycle.ActivityLifecycleService;

public class ActivityLifecycleServiceImpl implements ActivityLifecycleService, Application.ActivityLifecycleCallbacks {
   private static final Logger log = LoggerFactory.getLogger(ActivityLifecycleServiceImpl.class);
   Application application;
   /**
    * Set once in the static block from the class's simple name, and passed first to each log call.
    */
   private static final String LOG_TAG;
   /**
    * Weak, so an activity that is gone can still be garbage collected. It is replaced on every
    * start and never cleared on stop or destroy.
    */
   private WeakReference<Activity> currentActivityRef;
   /**
    * A HashSet: registering the same monitor twice keeps one entry, and the order in which
    * monitors are called is unspecified. The set must not be changed from inside a callback, since
    * its iterator would then fail on its next step.
    */
   Set<ActivityLifecycleMonitor> monitors = new HashSet();

   public ActivityLifecycleServiceImpl() {
      // Injection must come first: the application field is null until it runs, and the next line
      // dereferences it.
      CommonCoreDependencyProvider.get().inject(this);
      this.application.registerActivityLifecycleCallbacks(this);
   }

   @Override
   @Nullable
   public Activity getCurrentActivity() {
      // Null before any activity has started, and also once the referenced activity has been
      // collected.
      return this.currentActivityRef == null ? null : (Activity)this.currentActivityRef.get();
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Unlike the other callbacks, a monitor failure here is logged at error level rather than
      // warn.
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivityCreated(activity, savedInstanceState);
         } catch (Throwable e) {
            log.error(LOG_TAG, String.format("Error [%s] on Activity Created for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivityDestroyed(activity);
         } catch (Throwable e) {
            log.warn(LOG_TAG, String.format("Error [%s] on Activity Destroyed for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivityPaused(activity);
         } catch (Throwable e) {
            log.warn(LOG_TAG, String.format("Error [%s] on Activity Paused for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivityResumed(activity);
         } catch (Throwable e) {
            log.warn(LOG_TAG, String.format("Error [%s] on Activity Resumed for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivitySaveInstanceState(activity, outState);
         } catch (Throwable e) {
            log.warn(LOG_TAG, String.format("Error [%s] on Activity Save Instance State for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void onActivityStarted(Activity activity) {
      // Recorded before the monitors run, so a monitor that calls getCurrentActivity sees the
      // activity being started.
      this.currentActivityRef = new WeakReference(activity);
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivityStarted(activity);
         } catch (Throwable e) {
            log.warn(LOG_TAG, String.format("Error [%s] on Activity Started for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void onActivityStopped(Activity activity) {
      Iterator iterator = this.monitors.iterator();

      while(iterator.hasNext()) {
         Application.ActivityLifecycleCallbacks monitor = (Application.ActivityLifecycleCallbacks)iterator.next();

         try {
            monitor.onActivityStopped(activity);
         } catch (Throwable e) {
            log.warn(LOG_TAG, String.format("Error [%s] on Activity Stopped for monitor: [%s]", e.getMessage(), monitor.getClass().getName()), e);
         }
      }

   }

   @Override
   public void registerMonitor(ActivityLifecycleMonitor monitor) {
      // Takes effect from the next callback; adding a monitor that is already present does
      // nothing.
      this.monitors.add(monitor);
   }

   @Override
   public void unregisterMonitor(ActivityLifecycleMonitor monitor) {
      // Removing a monitor that was never registered is a no-op.
      this.monitors.remove(monitor);
   }

   static {
      LOG_TAG = ActivityLifecycleServiceImpl.class.getSimpleName();
   }
}
