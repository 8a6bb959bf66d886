/*
 * Keeps one WAF token state per manager and refreshes it: refreshToken checks the network, starts
 * the challenge download on fetchExecutor while device signals are collected, solves the
 * challenge, posts a token request and turns the response into a new TokenState. With background
 * refresh on, the constructor runs runRefresh on the scheduler, and scheduleNextRefresh
 * reschedules that same Runnable after each pass, with a delay that grows with retryCount after
 * failures. Callers either get an answer at once from addCallback or wait in the callback list
 * guarded by lock until scheduleNextRefresh drains and notifies them; fetchToken instead refreshes
 * synchronously with its own retry loop. Executors, helper objects and metric methods are reached
 * through ReflectionCache, which resolves each method or constructor once under an integer key and
 * reuses it afterwards. Timings and counts are handed to the object in metrics as a metric, a
 * value and a unit.
 */
package com.amazonaws.waf.mobilesdk.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.cipher.CipherState;
import com.amazonaws.waf.mobilesdk.errors.ChallengeException;
import com.amazonaws.waf.mobilesdk.model.TokenRequest;
import com.amazonaws.waf.mobilesdk.model.TokenResult;
import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeData;
import com.amazonaws.waf.mobilesdk.publicmodel.Metrics;
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.amazonaws.waf.mobilesdk.serialization.AdapterFactory;
import com.amazonaws.waf.mobilesdk.signals.SignalCollector;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Holds the current WAF token state, refreshes it (optionally in the background)
 * and notifies waiting callbacks.
 */
public class TokenManager {

   // Counters driving the control-flow branches of the string decoder.
   private static int decodeCounter;
   /**
    * decodeCounter and decodeSeed are touched only by decodeString; each update takes the other
    * counter plus a constant modulo 128, so both stay in the range 0 to 127.
    */
   private static int decodeSeed = 1;

   // Counters driving the control-flow branches of the remaining members.
   private static int branchCounter;

   // Subkeys used to decode the encoded strings.
   private static int[] encoded;
   /**
    * Log tag taken from the simple class name in the static block; every Log.e call here uses it,
    * and requestToken passes it as the first argument of the cached two-string method.
    */
   private static final String TAG;
   /**
    * branchSeed and branchCounter are static, so every TokenManager instance and every thread
    * shares them; each update is the other counter plus a constant modulo 128, and in many methods
    * the parity of that result picks which of two branches runs.
    */
   private static int branchSeed;
   /**
    * Assigned only by startBackgroundRefresh, as a reference to runRefresh; scheduleRefreshTask
    * reschedules this same Runnable, so it stays null unless background refresh was started.
    */
   private Runnable run;
   /**
    * Runs runRefresh, first at once through execute and later after a delay through schedule;
    * obtained in the constructor from a static no-argument method reached through ReflectionCache.
    */
   private ScheduledExecutorService scheduler;
   /**
    * Runs fetchChallenge through submitFetch, so the challenge download overlaps with signal
    * collection on the thread doing the refresh.
    */
   private ExecutorService fetchExecutor;
   /**
    * Count of consecutive failed background refreshes. scheduleNextRefresh resets or increments
    * it, computeBackoff turns it into a delay, and addCallback compares it with getMaxRetryCount
    * to decide whether to fail a caller at once.
    */
   private int retryCount;
   /**
    * Guards the callback list and the writes to mState made through drainCallbacks and setState,
    * so addCallback sees either the old state with its callback queued or the new state.
    */
   private final Object lock;
   private Context context;
   private WAFConfiguration configuration;
   /**
    * Current token state. Each refresh builds a new TokenState from a builder and replaces this
    * field; the only change made to a state object is setNextRefresh in scheduleNextRefresh,
    * before that state is published.
    */
   private TokenState mState;
   /**
    * Callbacks waiting for a token; addCallback appends to it and drainCallbacks empties it in one
    * step under lock.
    */
   private List<WAFTokenResultCallback> log;
   /**
    * Receives timings and counts through the cached three-argument method under key -316308661,
    * and supplies the list embedded in each TokenRequest; fetchToken builds a separate instance
    * for each call instead of using this one.
    */
   private Object metrics;
   private Gson jsonMapper;
   /**
    * Object whose one-argument method, resolved under key -2067177343, turns a Challenge into the
    * solution string in solveChallenge.
    */
   private Object errorRefreshHelper;
   /**
    * Carries the network calls: a method taking a URL returns the challenge JSON, and a method
    * taking a URL and a body posts the token request; both return the response as a String.
    */
   private Object challengeHelper;

   static {
      branchSeed = 1;
      // decodeString reads the subkey table, so initEncodedKey runs before anything else in this
      // initializer.
      initEncodedKey();
      TAG = TokenManager.class.getSimpleName();
      int step = branchCounter + 43;
      branchSeed = step % 128;
      int parity = step % 2;
   }

   /**
    * Builds every collaborator before background refresh starts, because runRefresh on the
    * scheduler thread reads configuration, mState, metrics and both helpers. Submitting the task
    * only after all fields are assigned means that thread sees them set. Any failure, checked or
    * not, leaves the constructor unchanged through rethrow.
    */
   public TokenManager(Context context, WAFConfiguration configuration) {
      try {
         Map<Integer, Object> cache;
         ScheduledExecutorService scheduledService;
         try {
            // Methods and constructors are resolved once and kept in the reflection cache.
            cache = ReflectionCache.CACHE;
            // Each reflective step follows one pattern: look the member up by its integer key,
            // resolve it and store it on a miss, then invoke it. Later calls with the same key
            // reuse the stored member without resolving it again.
            Object method = cache.get(1444914293);
            if (method == null) {
               method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 43,
                     (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                     44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("values", null);
               cache.put(1444914293, method);
            }
            // Invoked with a null receiver, so the resolved method is static; its result is cast
            // straight to ScheduledExecutorService.
            scheduledService = (ScheduledExecutorService) ((Method) method).invoke(null, null);
         } catch (Throwable e) {
            // When the caught Throwable has a cause, that cause is thrown instead; for an
            // InvocationTargetException this is the exception raised inside the invoked method, so
            // callers see the real failure rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.scheduler = scheduledService;
         ExecutorService executorService;
         try {
            Object method = cache.get(1841608249);
            if (method == null) {
               long uptimeMillis = SystemClock.uptimeMillis();
               method = ((Class) ReflectionCache.loadClass(43 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                     (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.green(0) + 44))
                     .getMethod("valueOf", null);
               cache.put(1841608249, method);
            }
            executorService = (ExecutorService) ((Method) method).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.fetchExecutor = executorService;
         // retryCount starts at 0, so the first failed background pass gets a delay of 2^0 * 100 =
         // 100 ms from computeBackoff unless getMaxErrorTokenRefreshDelayMSec is smaller.
         this.retryCount = 0;
         this.lock = new Object();
         this.context = context;
         this.configuration = configuration;
         TokenState.Builder stateBuilder = new TokenState.Builder();
         this.mState = new TokenState(stateBuilder);
         this.log = new ArrayList<>();
         Object metricsRecorder;
         try {
            Object constructor = cache.get(573284085);
            if (constructor == null) {
               constructor = ((Class) ReflectionCache.loadClass(53 - TextUtils.lastIndexOf("", '0', 0),
                     (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 274 - KeyEvent.normalizeMetaState(0)))
                     .getDeclaredConstructor(null);
               cache.put(573284085, constructor);
            }
            // newInstance with no arguments calls a no-argument constructor; fetchToken reuses the
            // same key 573284085 to build its own recorder.
            metricsRecorder = ((Constructor) constructor).newInstance(null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.metrics = metricsRecorder;
         // Gson with AdapterFactory registered parses the Challenge and WAFToken responses and
         // serialises TokenRequest; every Gson call in this class goes through this instance.
         this.jsonMapper = new GsonBuilder().registerTypeAdapterFactory(new AdapterFactory()).create();
         Object solver;
         try {
            Object constructor = cache.get(-910712154);
            if (constructor == null) {
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               constructor = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42,
                     (char) Color.red(0), TextUtils.indexOf("", "", 0, 0) + 181)).getDeclaredConstructor(null);
               cache.put(-910712154, constructor);
            }
            solver = ((Constructor) constructor).newInstance(null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.errorRefreshHelper = solver;
         Object client;
         try {
            Object constructor = cache.get(-783591737);
            if (constructor == null) {
               constructor = ((Class) ReflectionCache.loadClass(44 - View.MeasureSpec.getMode(0), (char) Color.alpha(0),
                     View.resolveSize(0, 0) + 86)).getDeclaredConstructor(null);
               cache.put(-783591737, constructor);
            }
            client = ((Constructor) constructor).newInstance(null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.challengeHelper = client;
         // Only with background refresh enabled does runRefresh ever run, and with it
         // scheduleNextRefresh, the sole caller of drainCallbacks that answers queued callbacks.
         if (configuration.isBackgroundRefreshEnabled()) {
            startBackgroundRefresh();
         }
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked or not, leave a constructor that declares none.
         throw rethrow(thrown);
      }
   }

   /**
    * Writes the outcome of a token response into builder. A non-null, non-empty token gets SUCCESS
    * and an expiry of now plus getTokenRefreshDelaySec seconds, so a delay of 300 s gives now +
    * 300000 ms. Otherwise the status becomes ERROR with a message, and the builder keeps whatever
    * token it was seeded with.
    */
   private void applyToken(TokenState.Builder builder, WAFToken token) {
      int step = branchCounter + 99;
      branchSeed = step % 128;
      if (step % 2 != 0) {
         if (token != null && !token.isTokenNullOrEmpty()) {
            builder.token(token)
                  .expiry(new Timestamp(System.currentTimeMillis()
                        + this.configuration.getTokenRefreshDelaySec() * 1000L))
                  .status(TokenResult.Status.SUCCESS);
            // The cookie is written only when the configuration asks for it, after the builder is
            // filled; a URISyntaxException inside setTokenCookie is logged there and does not
            // change the SUCCESS status.
            if ((this.configuration.isSetTokenCookie() ? 1 : 0) == 1) {
               int step2 = branchCounter + 31;
               branchSeed = step2 % 128;
               int parity = step2 % 2;
               setTokenCookie(token);
               if (parity != 0) {
                  return;
               }
               try {
                  throw null;
               } catch (Throwable e) {
                  throw e;
               }
            }
         } else {
            builder.status(TokenResult.Status.ERROR)
                  .message("Security token returned is null or empty");
         }
         return;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Called by runRefresh after each background pass with the newly built state. It sets the
    * state's next refresh time from computeBackoff. On success, or on a failure once retries are
    * used up, it publishes the state and answers the queued callbacks. On a failure still within
    * the retry budget it publishes the state without notifying, so callers stay queued. Each
    * branch schedules the next run, and reportTiming reports at the end.
    */
   private void scheduleNextRefresh(TokenState state) {
      // If the previous next-refresh time is unset or more than 5 s in the past, the retry history
      // counts as stale and restarts at 0 before the delay is computed. This reads mState, which
      // still holds the previous state at this point.
      if (isTokenExpiredSoon()) {
         int step = branchCounter + 95;
         branchSeed = step % 128;
         int parity = step % 2;
         this.retryCount = 0;
      }
      // Example: a failure with retryCount 2 and a 5000 ms error cap gives min(4 * 100, 5000) =
      // 400, so nextRefresh becomes now + 400 ms.
      long delay = computeBackoff(state, this.retryCount);
      state.setNextRefresh(new Timestamp(System.currentTimeMillis() + delay));
      if ((TokenResult.Status.SUCCESS == state.getStatus() ? 1 : 0) != 1) {
         // The 90/98 selector is true when retryCount exceeds getMaxRetryCount. Retries are then
         // used up, so the failed state is published and queued callbacks are answered now instead
         // of waiting. The count keeps growing, held at 1000000 at most.
         if ((this.retryCount <= this.configuration.getMaxRetryCount() ? 90 : 98) != 90) {
            List<WAFTokenResultCallback> callbacks = drainCallbacks(state);
            scheduleRefreshTask();
            // notifyCallbacks reads this.mState, which drainCallbacks has just set to state; the
            // callbacks run on the scheduler thread outside the lock.
            notifyCallbacks(this.mState, callbacks);
            this.retryCount = Math.min(this.retryCount + 1, 1000000);
         } else {
            // Within the retry budget the failed state is published without draining, so queued
            // callbacks wait for a later pass; addCallback keeps queueing new callers because
            // retryCount is not yet above the maximum.
            setState(state);
            this.retryCount++;
            scheduleRefreshTask();
         }
      } else {
         int step = branchCounter + 111;
         branchSeed = step % 128;
         // On success the queued callbacks receive the new token; the branchCounter parity decides
         // whether the retry count is then set to 1 or to 0.
         if (step % 2 == 0) {
            List<WAFTokenResultCallback> callbacks = drainCallbacks(state);
            scheduleRefreshTask();
            notifyCallbacks(this.mState, callbacks);
            this.retryCount = 1;
         } else {
            List<WAFTokenResultCallback> callbacks = drainCallbacks(state);
            scheduleRefreshTask();
            notifyCallbacks(this.mState, callbacks);
            this.retryCount = 0;
         }
      }
      // reportTiming receives retryCount after this pass updated it, so after a failure beyond the
      // budget the reported count is one higher than the value that chose the branch.
      reportTiming(this.metrics, state, this.retryCount);
   }

   /**
    * Answers each callback in list order. Without a token in state, each callback gets null and
    * SDKError.INTERNAL_ERROR; otherwise each gets the token and a null error. An Exception from
    * one callback is logged and the loop moves on to the next, while an Error is not caught. An
    * empty list does nothing.
    */
   public static void notifyCallbacks(TokenState state, List<WAFTokenResultCallback> callbacks) {
      int step = branchSeed + 103;
      branchCounter = step % 128;
      int parity = step % 2;
      // hasToken is the only test: a state whose status is ERROR but which still carries the
      // previous token, because refreshToken seeds its builder with it, is delivered to callbacks
      // as a token.
      if ((state.hasToken() ? 0 : 1) != 0) {
         Iterator<WAFTokenResultCallback> iterator = callbacks.iterator();
         while ((iterator.hasNext() ? 0 : 1) != 1) {
            int step2 = branchSeed + 109;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            WAFTokenResultCallback callback = iterator.next();
            try {
               callback.onTokenResult(null, SDKError.INTERNAL_ERROR);
            } catch (Exception e) {
               Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
            }
         }
         return;
      }
      WAFToken token = state.getToken();
      Iterator<WAFTokenResultCallback> iterator = callbacks.iterator();
      while ((iterator.hasNext() ? 0 : 1) == 0) {
         int step2 = branchSeed + 83;
         branchCounter = step2 % 128;
         int parity2 = step2 % 2;
         WAFTokenResultCallback callback = iterator.next();
         try {
            callback.onTokenResult(token, null);
         } catch (Exception e) {
            Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
            continue;
         }
         int step3 = branchCounter + 63;
         branchSeed = step3 % 128;
         int parity3 = step3 % 2;
      }
   }

   /**
    * Runs on fetchExecutor through submitFetch. Downloads the challenge from the application
    * integration URL through challengeHelper, parses it with Gson and reports the elapsed
    * milliseconds as CHALLENGE_FETCH_LATENCY. The latency is reported before the null check, so a
    * body that parses to null is still timed and then raises ChallengeException, which reaches
    * refreshToken wrapped by Future.get.
    */
   private Challenge fetchChallenge() throws Exception {
      try {
         int step = branchCounter + 113;
         branchSeed = step % 128;
         int parity = step % 2;
         long startMillis = System.currentTimeMillis();
         Object client = this.challengeHelper;
         URL applicationIntegrationURLObject = this.configuration.getApplicationIntegrationURLObject();
         int flag;
         Map<Integer, Object> cache;
         String response;
         try {
            flag = 1;
            Object[] args = {applicationIntegrationURLObject};
            cache = ReflectionCache.CACHE;
            Object method = cache.get(-1766816424);
            if (method == null) {
               method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 45,
                     (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                     85 - MotionEvent.axisFromString(""))).getMethod("values", URL.class);
               cache.put(-1766816424, method);
            }
            // The invoked method takes challengeHelper as its receiver, so it is an instance
            // method of that helper; its String result is the raw response body.
            response = (String) ((Method) method).invoke(client, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Gson returns null for a null or empty body, and the check below turns that into a
         // ChallengeException.
         Challenge challenge = this.jsonMapper.fromJson(response, Challenge.class);
         long elapsed = System.currentTimeMillis() - startMillis;
         Object metricsRecorder = this.metrics;
         Metrics.Metric metric = Metrics.Metric.CHALLENGE_FETCH_LATENCY;
         // Elapsed wall-clock time as a double: a start at 1000 ms and an end at 1250 ms reports
         // 250.0 MILLISECONDS.
         double value = elapsed;
         Metrics.Unit unit = Metrics.Unit.MILLISECONDS;
         try {
            Object[] args = new Object[3];
            args[2] = unit;
            args[1] = value;
            args[0] = metric;
            Object method = cache.get(-316308661);
            if (method == null) {
               int first = 54 - View.MeasureSpec.makeMeasureSpec(0, 0);
               char second = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
               float complexToFloat = TypedValue.complexToFloat(0);
               method = ((Class) ReflectionCache.loadClass(first, second,
                     274 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                     .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
               cache.put(-316308661, method);
            }
            ((Method) method).invoke(metricsRecorder, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (challenge == null) {
            throw new ChallengeException("Unable to retrieve get challenge object");
         }
         int step2 = branchCounter + 39;
         branchSeed = step2 % 128;
         if ((step2 % 2 == 0 ? 0 : flag) != 0) {
            return challenge;
         }
         try {
            int trap = 51 / 0;
            return challenge;
         } catch (Throwable e) {
            throw e;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Static, so it works with whichever Gson it is given; refreshToken passes jsonMapper and hands
    * the result straight to applyToken, which treats a null WAFToken like an empty one.
    */
   private static WAFToken parseToken(Gson mapper, String body) {
      int step = branchSeed + 37;
      branchCounter = step % 128;
      int parity = step % 2;
      WAFToken token = mapper.fromJson(body, WAFToken.class);
      int step2 = branchSeed + 53;
      branchCounter = step2 % 128;
      if ((step2 % 2 != 0 ? 0 : 1) != 0) {
         return token;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Publishes state and copies the queued callbacks in one locked step, then clears the queue.
    * Because addCallback holds the same lock, a callback is either in this copy or is added after
    * state became visible and is handled by addCallback's own checks, so none is lost or answered
    * twice. The copy is returned so the callbacks can be invoked outside the lock.
    */
   private List<WAFTokenResultCallback> drainCallbacks(TokenState state) {
      ArrayList<WAFTokenResultCallback> result;
      synchronized (this.lock) {
         this.mState = state;
         result = new ArrayList<>(this.log);
         this.log.clear();
      }
      return result;
   }

   /**
    * Stores the method reference in run before executing it, because each pass that finishes
    * normally ends in scheduleRefreshTask, which reschedules this.run; the first pass starts at
    * once on the scheduler.
    */
   private void startBackgroundRefresh() {
      int step = branchCounter + 113;
      branchSeed = step % 128;
      if ((step % 2 == 0 ? 85 : 13) != 85) {
         Runnable runnable = this.run = this::runRefresh;
         this.scheduler.execute(runnable);
         return;
      }
      Runnable runnable = this.run = this::runRefresh;
      this.scheduler.execute(runnable);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Delivers the token held in mState to one callback. mState is read without the lock when the
    * Runnable from addCallback actually runs, which can be later than the check made there. An
    * Exception from the callback is logged.
    */
   private void notifyCallback(WAFTokenResultCallback tokenResultCallback) {
      int step = branchSeed + 45;
      branchCounter = step % 128;
      int marker = step % 2 != 0 ? 50 : 66;
      Exception failure;
      try {
         if (marker != 50) {
            tokenResultCallback.onTokenResult(this.mState.getToken(), null);
            return;
         }
         tokenResultCallback.onTokenResult(this.mState.getToken(), null);
      } catch (Exception e) {
         failure = e;
         Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", failure);
         return;
      }
      try {
         try {
            throw null;
         } catch (Exception e) {
            failure = e;
         }
      } catch (Throwable e) {
         throw e;
      }
      Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", failure);
   }

   /**
    * Makes one full refresh attempt and returns a new TokenState for every ordinary failure. The
    * builder is seeded with the old token and expiry, so a failed attempt keeps the previous token
    * and changes only status and message. Order: REFRESH_START, network check, challenge fetch
    * started on fetchExecutor, signal collection and encoding, wait for the challenge, solve,
    * token request, then parse and applyToken.
    */
   private TokenState refreshToken(TokenState state, Object metricsRecorder) {
      try {
         TokenState.Builder builder = new TokenState.Builder().token(state.getToken()).expiry(state.getExpiry());
         long startMillis = System.currentTimeMillis();
         new Timestamp(startMillis);
         if ((state.getNextRefresh() != null ? 99 : 38) == 99) {
            int step = branchCounter + 99;
            branchSeed = step % 128;
            int parity = step % 2;
            state.getNextRefresh().getTime();
         }
         // REFRESH_START carries the wall-clock start time in epoch milliseconds as its value, not
         // a duration.
         Metrics.Metric startMetric = Metrics.Metric.REFRESH_START;
         double startValue = startMillis;
         Metrics.Unit unit = Metrics.Unit.MILLISECONDS;
         Map<Integer, Object> cache;
         try {
            Object[] args = new Object[3];
            args[2] = unit;
            args[1] = startValue;
            args[0] = startMetric;
            cache = ReflectionCache.CACHE;
            Object method = cache.get(-316308661);
            if (method == null) {
               long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
               method = ((Class) ReflectionCache.loadClass(55
                     - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                     (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.green(0) + 274))
                     .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
               cache.put(-316308661, method);
            }
            ((Method) method).invoke(metricsRecorder, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The end time and total latency are reported on every path, also when the refresh fails.
         reported: {
            completed: {
               Throwable throwable;
               rethrowPath: {
                  throwableCaught: {
                     Exception exception;
                     exceptionPath: {
                        exceptionCaught: {
                           earlyThrowable: {
                              networkChecked: {
                                 Boolean networkAvailable;
                                 try {
                                    // hasNetwork returns null when the connectivity query throws
                                    // SecurityException; null skips the connectivity test and the
                                    // refresh goes on as if connected.
                                    networkAvailable = hasNetwork(this.context);
                                    if ((networkAvailable != null ? 0 : 1) != 0) {
                                       break networkChecked;
                                    }
                                 } catch (Exception e) {
                                    exception = e;
                                    break exceptionCaught;
                                 } catch (Throwable e) {
                                    throwable = e;
                                    break earlyThrowable;
                                 }
                                 int step = branchCounter + 117;
                                 branchSeed = step % 128;
                                 int parity = step % 2;
                                 try {
                                    // Only an explicit false stops the attempt: the status becomes
                                    // NETWORK_ERROR and control jumps to the normal end-metric
                                    // reporting, skipping the challenge fetch entirely.
                                    if (!networkAvailable) {
                                       builder.status(TokenResult.Status.NETWORK_ERROR)
                                             .message("Cannot refresh token without network, Please enable network to get new token");
                                       break completed;
                                    }
                                 } catch (Exception e) {
                                    exception = e;
                                    break exceptionCaught;
                                 } catch (Throwable e) {
                                    throwable = e;
                                    break earlyThrowable;
                                 }
                              }
                              Future<Challenge> pendingChallenge;
                              List<Signal> signals;
                              Metrics.Metric signalMetric;
                              double signalLatency;
                              try {
                                 // The challenge download starts before signals are collected, so
                                 // the two run in parallel; pendingChallenge.get() later waits for
                                 // the download.
                                 pendingChallenge = submitFetch();
                                 long collectStart = System.currentTimeMillis();
                                 signals = SignalCollector.collect(this.context, this.configuration);
                                 signalMetric = Metrics.Metric.SIGNAL_COLLECTION_LATENCY;
                                 // Signal collection time as a double: collection from 1200 ms to
                                 // 1280 ms reports 80.0.
                                 signalLatency = System.currentTimeMillis() - collectStart;
                              } catch (Exception e) {
                                 exception = e;
                                 break exceptionCaught;
                              } catch (Throwable e) {
                                 throwable = e;
                                 break earlyThrowable;
                              }
                              fetchFailed: {
                                 try {
                                    Object[] args = new Object[3];
                                    args[2] = unit;
                                    args[1] = signalLatency;
                                    args[0] = signalMetric;
                                    Object method = cache.get(-316308661);
                                    if (method == null) {
                                       int first = 54 - View.resolveSize(0, 0);
                                       float scrollFriction = ViewConfiguration.getScrollFriction();
                                       long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                       method = ((Class) ReflectionCache.loadClass(first,
                                             (char) ((scrollFriction > 0.0F ? 1
                                             : scrollFriction == 0.0F ? 0 : -1) - 1),
                                             (zoomControlsTimeout < 0L ? -1
                                             : zoomControlsTimeout == 0L ? 0 : 1) + 273))
                                             .getMethod("SDKError", Metrics.Metric.class, double.class,
                                             Metrics.Unit.class);
                                       cache.put(-316308661, method);
                                    }
                                    ((Method) method).invoke(metricsRecorder, args);
                                 } catch (Throwable e) {
                                    // In this region failures are sorted by type: an Exception,
                                    // after unwrapping, takes the ERROR path through fetchFailed,
                                    // while any other Throwable goes to throwableCaught and is
                                    // thrown again after the end metrics.
                                    try {
                                       try {
                                          Throwable cause = e.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw e;
                                       } catch (Exception unwrapped) {
                                          exception = unwrapped;
                                          break fetchFailed;
                                       }
                                    } catch (Throwable unwrapped) {
                                       throwable = unwrapped;
                                       break throwableCaught;
                                    }
                                 }
                                 // A static method taking a List, resolved under key -1157986008,
                                 // turns the signals into one string; that string is set on the
                                 // challenge and also sent in the TokenRequest.
                                 String encodedSignals;
                                 try {
                                    Object[] args = {signals};
                                    Object method = cache.get(-1157986008);
                                    if (method == null) {
                                       method = ((Class) ReflectionCache.loadClass(Color.red(0) + 42,
                                             (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                             44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                             .getMethod("valueOf", List.class);
                                       cache.put(-1157986008, method);
                                    }
                                    encodedSignals = (String) ((Method) method).invoke(null, args);
                                 } catch (Throwable e) {
                                    try {
                                       try {
                                          Throwable cause = e.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw e;
                                       } catch (Exception unwrapped) {
                                          exception = unwrapped;
                                          break fetchFailed;
                                       }
                                    } catch (Throwable unwrapped) {
                                       throwable = unwrapped;
                                       break throwableCaught;
                                    }
                                 }
                                 try {
                                    try {
                                       // Future.get blocks until fetchChallenge finishes. Its
                                       // failures arrive wrapped in ExecutionException, and an
                                       // interrupt raises InterruptedException; both are
                                       // Exceptions, so both end in the ERROR state.
                                       Challenge challenge = pendingChallenge.get();
                                       challenge.setEncodedSignals(encodedSignals);
                                       // setEncodedSignals runs first, so the challenge passed to
                                       // the solver already carries the encoded signals.
                                       String solution = solveChallenge(challenge);
                                       long requestStart = System.currentTimeMillis();
                                       // requestToken reads mState.getToken().getValue(); if the
                                       // current state holds no token object, the
                                       // NullPointerException raised there is an Exception and
                                       // yields the ERROR state.
                                       String response = requestToken(challenge, signals, encodedSignals, solution);
                                       long requestLatency = System.currentTimeMillis() - requestStart;
                                       try {
                                          // A no-argument method of the metrics object, under key
                                          // 633856849, is invoked after the token request and
                                          // before the request latency is reported.
                                          Object method = cache.get(633856849);
                                          if (method == null) {
                                             long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                             method = ((Class) ReflectionCache.loadClass(55
                                                   - (currentThreadTimeMillis < -1L ? -1
                                                   : currentThreadTimeMillis == -1L ? 0 : 1),
                                                   (char) ExpandableListView.getPackedPositionType(0L),
                                                   274 - (ViewConfiguration.getPressedStateDuration()
                                                   >> 16))).getMethod("SDKError", null);
                                             cache.put(633856849, method);
                                          }
                                          ((Method) method).invoke(metricsRecorder, null);
                                       } catch (Throwable e) {
                                          Throwable cause = e.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw e;
                                       }
                                       Metrics.Metric requestMetric = Metrics.Metric.TOKEN_REQUEST_LATENCY;
                                       double requestValue = requestLatency;
                                       try {
                                          Object[] args = new Object[3];
                                          args[2] = unit;
                                          args[1] = requestValue;
                                          args[0] = requestMetric;
                                          Object method = cache.get(-316308661);
                                          if (method == null) {
                                             int first = (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                   + 54;
                                             long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                             float minVolume = AudioTrack.getMinVolume();
                                             method = ((Class) ReflectionCache.loadClass(first,
                                                   (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                   : zoomControlsTimeout == 0L ? 0 : 1)),
                                                   (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                                   + 274))
                                                   .getMethod("SDKError", Metrics.Metric.class,
                                                   double.class, Metrics.Unit.class);
                                             cache.put(-316308661, method);
                                          }
                                          ((Method) method).invoke(metricsRecorder, args);
                                       } catch (Throwable e) {
                                          Throwable cause = e.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw e;
                                       }
                                       // This is the only place where the status can become
                                       // SUCCESS; parseToken's result goes through applyToken,
                                       // which may also write the cookie.
                                       applyToken(builder, parseToken(this.jsonMapper, response));
                                    } catch (Exception e) {
                                       exception = e;
                                       break fetchFailed;
                                    }
                                 } catch (Throwable e) {
                                    throwable = e;
                                    break throwableCaught;
                                 }
                                 int step = branchCounter + 69;
                                 branchSeed = step % 128;
                                 int parity = step % 2;
                                 break completed;
                              }
                              // Reached once fetchFailed has caught an Exception; leaving
                              // exceptionPath lands on the shared ERROR handling below.
                              try {
                                 break exceptionPath;
                              } catch (Throwable e) {
                                 throwable = e;
                              }
                           }
                           // Reached from earlyThrowable, that is, a Throwable that is not an
                           // Exception thrown before the metric region; it joins the path that
                           // reports and then rethrows.
                           break rethrowPath;
                        }
                     }
                     // ERROR path for each Exception caught above: log it, set ERROR with a fixed
                     // message, then report REFRESH_END and REFRESH_LATENCY and leave through
                     // break reported to return the state.
                     try {
                        Log.e(TAG, "Exception occurred during token refresh", exception);
                        builder.status(TokenResult.Status.ERROR)
                              .message("Unable to refresh WAF token");
                     } catch (Throwable e) {
                        throwable = e;
                        break throwableCaught;
                     }
                     long endMillis = System.currentTimeMillis();
                     Metrics.Metric endMetric = Metrics.Metric.REFRESH_END;
                     double endValue = endMillis;
                     Metrics.Unit endUnit = Metrics.Unit.MILLISECONDS;
                     Map<Integer, Object> endCache;
                     try {
                        Object[] args = new Object[3];
                        args[2] = endUnit;
                        args[1] = endValue;
                        args[0] = endMetric;
                        endCache = ReflectionCache.CACHE;
                        Object method = endCache.get(-316308661);
                        if (method == null) {
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           method = ((Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 54,
                                 (char) TextUtils.getOffsetAfter("", 0), 274 - Color.alpha(0)))
                                 .getMethod("SDKError", Metrics.Metric.class, double.class,
                                 Metrics.Unit.class);
                           endCache.put(-316308661, method);
                        }
                        ((Method) method).invoke(metricsRecorder, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     Metrics.Metric latencyMetric = Metrics.Metric.REFRESH_LATENCY;
                     // Latency is measured from the start time taken before the network check:
                     // 5000 ms to 5600 ms reports 600.0.
                     double latencyValue = endMillis - startMillis;
                     try {
                        Object[] args = new Object[3];
                        args[2] = endUnit;
                        args[1] = latencyValue;
                        args[0] = latencyMetric;
                        Object method = endCache.get(-316308661);
                        if (method == null) {
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                           method = ((Class) ReflectionCache.loadClass(55
                                 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                 (char) (1 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1)),
                                 274 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                 .getMethod("SDKError", Metrics.Metric.class, double.class,
                                 Metrics.Unit.class);
                           endCache.put(-316308661, method);
                        }
                        ((Method) method).invoke(metricsRecorder, args);
                        // Jumps past the other two reporting blocks, so each outcome reports its
                        // end metrics once.
                        break reported;
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               }
               // Path for Throwables that are not Exceptions: the end metrics are still reported,
               // then the original Throwable is thrown on.
               long endMillis = System.currentTimeMillis();
               Metrics.Metric endMetric = Metrics.Metric.REFRESH_END;
               double endValue = endMillis;
               Metrics.Unit endUnit = Metrics.Unit.MILLISECONDS;
               Map<Integer, Object> endCache;
               try {
                  Object[] args = new Object[3];
                  args[2] = endUnit;
                  args[1] = endValue;
                  args[0] = endMetric;
                  endCache = ReflectionCache.CACHE;
                  Object method = endCache.get(-316308661);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(54 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                           (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                           274 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                           .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
                     endCache.put(-316308661, method);
                  }
                  ((Method) method).invoke(metricsRecorder, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               Metrics.Metric latencyMetric = Metrics.Metric.REFRESH_LATENCY;
               double latencyValue = endMillis - startMillis;
               try {
                  Object[] args = new Object[3];
                  args[2] = endUnit;
                  args[1] = latencyValue;
                  args[0] = latencyMetric;
                  Object method = endCache.get(-316308661);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 55,
                           (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), KeyEvent.getDeadChar(0, 0) + 274))
                           .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
                     endCache.put(-316308661, method);
                  }
                  ((Method) method).invoke(metricsRecorder, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Thrown as it is; the outer catch passes it through rethrow without wrapping it.
               throw throwable;
            }
            // Normal exit through break completed, reached after a finished token request or after
            // a NETWORK_ERROR.
            long endMillis = System.currentTimeMillis();
            Metrics.Metric endMetric = Metrics.Metric.REFRESH_END;
            double endValue = endMillis;
            try {
               Object[] args = new Object[3];
               args[2] = unit;
               args[1] = endValue;
               args[0] = endMetric;
               Object method = cache.get(-316308661);
               if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ReflectionCache.loadClass(55
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 274))
                        .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
                  cache.put(-316308661, method);
               }
               ((Method) method).invoke(metricsRecorder, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Metrics.Metric latencyMetric = Metrics.Metric.REFRESH_LATENCY;
            double latencyValue = endMillis - startMillis;
            try {
               Object[] args = new Object[3];
               args[2] = unit;
               args[1] = latencyValue;
               args[0] = latencyMetric;
               Object method = cache.get(-316308661);
               if (method == null) {
                  int first = ExpandableListView.getPackedPositionType(0L) + 54;
                  char second = (char) KeyEvent.normalizeMetaState(0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ((Class) ReflectionCache.loadClass(first, second,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 273))
                        .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
                  cache.put(-316308661, method);
               }
               ((Method) method).invoke(metricsRecorder, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // The returned state is not published here; the caller, scheduleNextRefresh or
         // fetchToken, decides when it becomes mState.
         return new TokenState(builder);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Decodes an encoded string block by block with the subkeys and stores it in {@code out[0]}.
    */
   private static void decodeString(int[] data, int length, Object[] out) {
      // Works on 32-bit words: each pair of ints in data forms one block whose halves, state.left
      // and state.right, go through 16 rounds. Each round XORs left with subkeys[round], combines
      // the result through CipherState.feistel and the cached four-argument method, then swaps the
      // halves. After the rounds the last swap is undone while subkeys 16 and 17 are applied,
      // giving four 16-bit chars per block.
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Two chars per int of data, so an 8-int array gives up to 16 chars, of which the first
         // length are kept.
         char[] chars = new char[data.length * 2];
         int[] key = TokenManager.encoded;
         // Each word of the static table passes through the cached static single-int method before
         // use; initEncodedKey fills that table with 18 words.
         if ((key != null ? 4 : 89) != 89) {
            int keyLength = key.length;
            int[] transformed = new int[keyLength];
            for (int index = 0; index < keyLength; index++) {
               int step = decodeSeed + 31;
               decodeCounter = step % 128;
               int parity = step % 2;
               int word = key[index];
               int value;
               try {
                  Object[] args = {word};
                  Map<Integer, Object> cache = ReflectionCache.CACHE;
                  Object method = cache.get(2029992158);
                  if (method == null) {
                     int first = 59 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                     char second = (char) (Color.alpha(0) + 14335);
                     long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                     method = ((Class) ReflectionCache.loadClass(first, second,
                           329 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                           .getMethod("v", int.class);
                     cache.put(2029992158, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               transformed[index] = value;
            }
            key = transformed;
         }
         // subkeys gets as many words as the first transformed table has, and System.arraycopy
         // fills it from the second transformed copy of the same static table.
         int keyLength = key.length;
         int[] subkeys = new int[keyLength];
         int[] source = TokenManager.encoded;
         if (source != null) {
            int step = decodeCounter + 25;
            decodeSeed = step % 128;
            int[] transformed;
            int index;
            int sourceLength;
            if ((step % 2 == 0 ? 34 : 7) != 34) {
               sourceLength = source.length;
               transformed = new int[sourceLength];
               index = 0;
            } else {
               sourceLength = source.length;
               transformed = new int[sourceLength];
               index = 1;
            }
            for (; index < sourceLength; index++) {
               int word = source[index];
               int value;
               try {
                  Object[] args = {word};
                  Map<Integer, Object> cache = ReflectionCache.CACHE;
                  Object method = cache.get(2029992158);
                  if (method == null) {
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                           : packedPositionForChild == 0L ? 0 : 1) + 60,
                           (char) (14334 - MotionEvent.axisFromString("")),
                           327 - MotionEvent.axisFromString(""))).getMethod("v", int.class);
                     cache.put(2029992158, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               transformed[index] = value;
            }
            source = transformed;
         }
         System.arraycopy(source, 0, subkeys, 0, keyLength);
         state.index = 0;
         int step = decodeCounter + 67;
         decodeSeed = step % 128;
         int parity = step % 2;
         blocks: while (true) {
            int position = state.index;
            if ((position < data.length ? 0 : 1) != 1) {
               int step2 = decodeSeed + 7;
               decodeCounter = step2 % 128;
               int parity2 = step2 % 2;
               int word = data[position];
               // Each block is built from data[position] and data[position + 1], taking the upper
               // and lower 16 bits of each, so data needs an even length; an odd length reads past
               // the end of the array.
               char c0 = block[0] = (char) (word >> 16);
               char c1 = block[1] = (char) word;
               char c2 = block[2] = (char) (data[position + 1] >> 16);
               position++;
               char c3 = block[3] = (char) data[position];
               state.left = (c0 << 16) + c1;
               state.right = (c2 << 16) + c3;
               // subkeys is passed to CipherState.mix before the rounds of each block and again
               // after the block is written out.
               CipherState.mix(subkeys);
               int round = 0;
               while (true) {
                  // The 86/35 selector ends the rounds once round reaches 16; below that, each
                  // pass of the inner loop runs one round.
                  if ((round < 16 ? 86 : 35) != 86) {
                     int left = state.left;
                     int right = state.right;
                     int newRight = left ^ subkeys[16];
                     state.right = newRight;
                     int newLeft = right ^ subkeys[17];
                     state.left = newLeft;
                     block[0] = (char) (newLeft >>> 16);
                     block[1] = (char) newLeft;
                     block[2] = (char) (newRight >>> 16);
                     block[3] = (char) newRight;
                     CipherState.mix(subkeys);
                     int offset = state.index;
                     // Output chars are placed at twice state.index, matching the two chars
                     // produced per input int.
                     chars[offset * 2] = block[0];
                     chars[offset * 2 + 1] = block[1];
                     chars[offset * 2 + 2] = block[2];
                     chars[offset * 2 + 3] = block[3];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> cache = ReflectionCache.CACHE;
                        Object method = cache.get(-848723035);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 44,
                                 (char) Color.blue(0), 181 - TextUtils.indexOf("", "", 0)))
                                 .getMethod("A", Object.class, Object.class);
                           cache.put(-848723035, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
                  // One round: left is XORed in place with subkeys[round], CipherState.feistel
                  // maps it, the four-argument method yields the next right half from that value
                  // and the state, and the old right becomes the new left.
                  int feistel = CipherState.feistel(state.left ^= subkeys[round]);
                  int value;
                  try {
                     Object[] args = new Object[4];
                     args[3] = state;
                     args[2] = state;
                     args[1] = feistel;
                     args[0] = state;
                     Map<Integer, Object> cache = ReflectionCache.CACHE;
                     Object method = cache.get(1087898695);
                     if (method == null) {
                        int first = 54 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char second = (char) ExpandableListView.getPackedPositionGroup(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(first, second,
                              274 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                              .getMethod("y", Object.class, int.class, Object.class, Object.class);
                        cache.put(1087898695, method);
                     }
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  state.left = state.right;
                  state.right = value;
                  round++;
               }
            }
            // The loop exits once state.index reaches data.length; the first length chars form the
            // result, which the callers intern.
            String decoded = new String(chars, 0, length);
            int step3 = decodeSeed + 59;
            decodeCounter = step3 % 128;
            int parity3 = step3 % 2;
            out[0] = decoded;
            return;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Schedules this.run after the time left until mState's next refresh, or at once when none is
    * set. On the subtraction branch a next refresh 400 ms ahead gives a 400 ms delay, and a time
    * already past gives a negative delay, which ScheduledExecutorService treats as immediate
    * execution.
    */
   private void scheduleRefreshTask() {
      int step = branchCounter + 63;
      branchSeed = step % 128;
      int marker = step % 2 == 0 ? 79 : 44;
      long delay = 0L;
      if (marker != 44 ? this.mState.getNextRefresh() != null
            : (this.mState.getNextRefresh() != null ? 57 : 59) != 59) {
         int step2 = branchSeed + 11;
         branchCounter = step2 % 128;
         delay = step2 % 2 != 0 ? this.mState.getNextRefresh().getTime() / System.currentTimeMillis()
               : this.mState.getNextRefresh().getTime() - System.currentTimeMillis();
      }
      // this.run is set only by startBackgroundRefresh, and this method is reached only from
      // background passes started through it.
      this.scheduler.schedule(this.run, delay, TimeUnit.MILLISECONDS);
   }

   /**
    * Returns true when no next refresh time is set or the current time is still before it, as with
    * a next refresh 2000 ms ahead; addCallback combines it with an exhausted retry count to fail a
    * caller at once instead of queueing it.
    */
   private boolean shouldRefreshToken() {
      int step = branchCounter + 37;
      branchSeed = step % 128;
      int parity = step % 2;
      if ((this.mState.getNextRefresh() == null ? 0 : 1) != 1) {
         int step2 = branchSeed + 21;
         branchCounter = step2 % 128;
         int parity2 = step2 % 2;
         return true;
      }
      return new Timestamp(System.currentTimeMillis()).before(this.mState.getNextRefresh());
   }

   /**
    * One background pass on the scheduler thread: refresh from the current state with the
    * manager's own metrics object, then let scheduleNextRefresh publish, notify and reschedule.
    */
   private void runRefresh() {
      int step = branchCounter + 37;
      branchSeed = step % 128;
      if ((step % 2 == 0 ? 59 : 94) == 94) {
         scheduleNextRefresh(refreshToken(this.mState, this.metrics));
         return;
      }
      scheduleNextRefresh(refreshToken(this.mState, this.metrics));
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Hands fetchChallenge to fetchExecutor and returns at once; refreshToken waits for the result
    * later through Future.get.
    */
   private Future<Challenge> submitFetch() {
      int step = branchCounter + 121;
      branchSeed = step % 128;
      int parity = step % 2;
      Future<Challenge> future = this.fetchExecutor.submit(this::fetchChallenge);
      int step2 = branchSeed + 63;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return future;
   }

   /**
    * Fills the static 18-word table that decodeString reads for its subkeys; the static
    * initializer calls it before anything else.
    */
   static void initEncodedKey() {
      encoded = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   }

   /**
    * Publishes a state under lock without touching the callback queue, so waiting callers stay
    * queued.
    */
   private void setState(TokenState state) {
      synchronized (this.lock) {
         this.mState = state;
      }
   }

   /**
    * Reports RETRY_COUNT with unit COUNT, then TOKEN_STATUS as the status's numeric getValue, also
    * with unit COUNT, when a status is set, and TOKEN_EXPIRY in epoch milliseconds when an expiry
    * is set. Static, so fetchToken can use it with its own metrics object.
    */
   private static void reportTiming(Object metricsRecorder, TokenState state, int retries) {
      try {
         Metrics.Metric retryMetric = Metrics.Metric.RETRY_COUNT;
         double retryValue = retries;
         Metrics.Unit countUnit = Metrics.Unit.COUNT;
         Map<Integer, Object> cache;
         try {
            Object[] args = new Object[3];
            args[2] = countUnit;
            args[1] = retryValue;
            args[0] = retryMetric;
            cache = ReflectionCache.CACHE;
            Object method = cache.get(-316308661);
            if (method == null) {
               int first = 54 - (ViewConfiguration.getFadingEdgeLength() >> 16);
               char second = (char) (ViewConfiguration.getEdgeSlop() >> 16);
               float maxVolume = AudioTrack.getMaxVolume();
               method = ((Class) ReflectionCache.loadClass(first, second,
                     275 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                     .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
               cache.put(-316308661, method);
            }
            ((Method) method).invoke(metricsRecorder, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // A state without a status, or without an expiry, skips that metric instead of failing.
         if ((state.getStatus() != null ? 0 : 1) == 0) {
            Metrics.Metric statusMetric = Metrics.Metric.TOKEN_STATUS;
            double statusValue = state.getStatus().getValue();
            try {
               Object[] args = new Object[3];
               args[2] = countUnit;
               args[1] = statusValue;
               args[0] = statusMetric;
               Object method = cache.get(-316308661);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(54 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                        274 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
                  cache.put(-316308661, method);
               }
               ((Method) method).invoke(metricsRecorder, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int step = branchSeed + 103;
            branchCounter = step % 128;
            int parity = step % 2;
         }
         if ((state.getExpiry() != null ? 51 : 93) != 93) {
            int step = branchSeed + 31;
            branchCounter = step % 128;
            int parity = step % 2;
            Metrics.Metric expiryMetric = Metrics.Metric.TOKEN_EXPIRY;
            double expiryValue = state.getExpiry().getTime();
            Metrics.Unit millisUnit = Metrics.Unit.MILLISECONDS;
            try {
               Object[] args = new Object[3];
               args[2] = millisUnit;
               args[1] = expiryValue;
               args[0] = expiryMetric;
               Object method = cache.get(-316308661);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(54 - Color.alpha(0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        274 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
                  cache.put(-316308661, method);
               }
               ((Method) method).invoke(metricsRecorder, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int step2 = branchCounter + 91;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private boolean isTokenExpiredSoon() {
      int step = branchSeed + 41;
      branchCounter = step % 128;
      int parity = step % 2;
      if ((this.mState.getNextRefresh() == null ? 0 : 1) != 0) {
         // Example: with nextRefresh at 10000 ms, the result is false at 15000 and true at 15001,
         // since only a time more than 5000 ms past it counts.
         if ((System.currentTimeMillis() > this.mState.getNextRefresh().getTime() + 5000L ? 0 : 1) != 0) {
            return false;
         }
         int step2 = branchSeed + 21;
         branchCounter = step2 % 128;
         int parity2 = step2 % 2;
         return true;
      }
      int step2 = branchSeed + 85;
      branchCounter = step2 % 128;
      int parity2 = step2 % 2;
      return true;
   }

   /**
    * Stores the token as an HTTP cookie in the process-wide default CookieManager, installing a
    * new CookieManager as the default when none is set, so later java.net connections that consult
    * CookieHandler can send it.
    */
   private void setTokenCookie(WAFToken token) {
      int step = branchCounter + 13;
      branchSeed = step % 128;
      CookieManager manager;
      resolved: {
         if ((step % 2 == 0 ? 1 : 0) != 0) {
            manager = (CookieManager) CookieHandler.getDefault();
            try {
               int trap = 45 / 0;
            } catch (Throwable e) {
               throw e;
            }
            if (manager != null) {
               break resolved;
            }
         } else {
            // The default handler must be a CookieManager or null; any other CookieHandler type
            // makes this cast throw ClassCastException, which is not caught here.
            manager = (CookieManager) CookieHandler.getDefault();
            if (manager != null) {
               break resolved;
            }
         }
         manager = new CookieManager();
         CookieHandler.setDefault(manager);
      }
      try {
         // The cookie name is produced at run time by decodeString from this table and then
         // interned.
         int[] data = {-590776238, -2085189, 1466373491, 294203708, -349858910, -543643147, 2135674120, 716251627};
         int length = AndroidCharacter.getMirror('0') - 35;
         Object[] out = new Object[1];
         decodeString(data, length, out);
         String cookieName = ((String) out[0]).intern();
         String value = token.getValue();
         HttpCookie cookie = new HttpCookie(cookieName, value);
         cookie.setDomain(this.configuration.getCookieDomain());
         // A max age of 86400 seconds lets the cookie lapse after one day, apart from the token's
         // own expiry; version 0 selects the original Netscape cookie format.
         cookie.setMaxAge(86400L);
         cookie.setPath(this.configuration.getTokenCookiePath());
         cookie.setVersion(0);
         CookieStore cookieStore = manager.getCookieStore();
         String cookieDomain = this.configuration.getCookieDomain();
         // The store key is a URI built from the cookie domain; a domain string that is not valid
         // URI syntax raises URISyntaxException, which is logged, and no cookie is stored.
         cookieStore.add(new URI(cookieDomain), cookie);
      } catch (URISyntaxException e) {
         Log.e(TAG, "Unable to store waf token in cookie handler : ", e);
         return;
      }
      int step2 = branchCounter + 31;
      branchSeed = step2 % 128;
      int parity = step2 % 2;
   }

   /**
    * Returns the next delay in milliseconds. After a success it is getTokenRefreshDelaySec * 1000,
    * so 300 s gives 300000. After a failure with retries at most getMaxRetryCount it is the
    * exponential value, so retries 4 gives 1600 or the cap if that is smaller; beyond the maximum
    * the cap itself is used.
    */
   private long computeBackoff(TokenState state, int retries) {
      long backoff;
      if ((TokenResult.Status.SUCCESS == state.getStatus() ? 0 : 1) != 0) {
         backoff = this.configuration.getMaxErrorTokenRefreshDelayMSec();
         if ((retries <= this.configuration.getMaxRetryCount() ? 0 : 1) == 0) {
            int step = branchCounter + 41;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            // Exponential backoff starting at 100 ms, capped at the configured maximum.
            backoff = Math.min((long) Math.pow(2.0, retries) * 100L, backoff);
         }
      } else {
         backoff = this.configuration.getTokenRefreshDelaySec() * 1000L;
         int step = branchSeed + 107;
         branchCounter = step % 128;
         int parity = step % 2;
      }
      return backoff;
   }

   /**
    * Three possible results: TRUE when an active network exists and is connected, FALSE when there
    * is none or it is not connected, and null when ConnectivityManager throws SecurityException,
    * as it does without network-state permission.
    */
   private static Boolean hasNetwork(Context context) {
      int step = branchSeed + 101;
      branchCounter = step % 128;
      int parity = step % 2;
      boolean connected;
      result: {
         connectedPath: {
            try {
               if ((parity != 0 ? 49 : 66) != 49) {
                  NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                  if (activeNetworkInfo != null && (activeNetworkInfo.isConnected() ? 34 : 8) != 8) {
                     break connectedPath;
                  }
                  connected = false;
                  break result;
               }
               ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            } catch (SecurityException e) {
               return null;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
         connected = true;
         int step2 = branchCounter + 9;
         branchSeed = step2 % 128;
         int parity2 = step2 % 2;
      }
      try {
         return connected;
      } catch (SecurityException e) {
      }
      return null;
   }

   /**
    * Gets the solution string from errorRefreshHelper and reports the time taken as
    * CHALLENGE_SOLVE_LATENCY; an Exception from the helper reaches refreshToken and produces an
    * ERROR state, while other Throwables are thrown on from there.
    */
   private String solveChallenge(Challenge challenge) throws Exception {
      try {
         int step = branchSeed + 125;
         branchCounter = step % 128;
         int parity = step % 2;
         long startMillis = System.currentTimeMillis();
         Object solver = this.errorRefreshHelper;
         Map<Integer, Object> cache;
         String solution;
         try {
            Object[] args = {challenge};
            cache = ReflectionCache.CACHE;
            Object method = cache.get(-2067177343);
            if (method == null) {
               method = ((Class) ReflectionCache.loadClass(42 - TextUtils.indexOf("", '0', 0),
                     (char) Gravity.getAbsoluteGravity(0, 0), 180 - TextUtils.lastIndexOf("", '0', 0)))
                     .getMethod("WAFToken", Challenge.class);
               cache.put(-2067177343, method);
            }
            solution = (String) ((Method) method).invoke(solver, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         long elapsed = System.currentTimeMillis() - startMillis;
         Object metricsRecorder = this.metrics;
         Metrics.Metric metric = Metrics.Metric.CHALLENGE_SOLVE_LATENCY;
         double value = elapsed;
         Metrics.Unit unit = Metrics.Unit.MILLISECONDS;
         try {
            Object[] args = new Object[3];
            args[2] = unit;
            args[1] = value;
            args[0] = metric;
            Object method = cache.get(-316308661);
            if (method == null) {
               method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 55,
                     (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                     274 - (ViewConfiguration.getTouchSlop() >> 8)))
                     .getMethod("SDKError", Metrics.Metric.class, double.class, Metrics.Unit.class);
               cache.put(-316308661, method);
            }
            ((Method) method).invoke(metricsRecorder, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int step2 = branchCounter + 119;
         branchSeed = step2 % 128;
         int parity2 = step2 % 2;
         return solution;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the TokenRequest from the challenge data, solution, encoded and raw signals, a decoded
    * constant, the configured domain name, the current token value and the metrics object's list.
    * It serialises the request with Gson, posts it to the integration URL through challengeHelper
    * and returns the raw response body. The body is also pretty-printed with an indent of 2 and
    * passed with TAG to a static two-string method.
    */
   private String requestToken(Challenge challenge, List<Signal> signals, String encodedSignals, String solution)
         throws Exception {
      try {
         ChallengeData challengeData = challenge.getValue();
         int[] data = {371397970, 821411714, -1961571711, 1477519375};
         int length = 7 - TextUtils.indexOf("", "", 0);
         Object[] out = new Object[1];
         decodeString(data, length, out);
         String decodedValue = ((String) out[0]).intern();
         String domainName = this.configuration.getDomainName();
         // getToken() must return a token object here; a null one makes getValue throw
         // NullPointerException, which refreshToken turns into an ERROR state.
         String currentToken = this.mState.getToken().getValue();
         Object metricsRecorder = this.metrics;
         Map<Integer, Object> cache;
         List recordedMetrics;
         try {
            cache = ReflectionCache.CACHE;
            Object method = cache.get(20401573);
            if (method == null) {
               method = ((Class) ReflectionCache.loadClass(54 - (ViewConfiguration.getScrollBarSize() >> 8),
                     (char) (-1 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 274))
                     .getMethod("values", null);
               cache.put(20401573, method);
            }
            // The list comes from the metrics object's no-argument method under key 20401573 and
            // goes into the request unchanged.
            recordedMetrics = (List) ((Method) method).invoke(metricsRecorder, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         TokenRequest request = new TokenRequest(challengeData, solution, encodedSignals, decodedValue,
               domainName, signals, currentToken, recordedMetrics);
         String body = this.jsonMapper.toJson(request);
         Object client = this.challengeHelper;
         URL applicationIntegrationURLObject = this.configuration.getApplicationIntegrationURLObject();
         String response;
         try {
            Object[] args = new Object[2];
            args[1] = body;
            args[0] = applicationIntegrationURLObject;
            Object method = cache.get(1510886470);
            if (method == null) {
               int first = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
               long elapsedRealtime = SystemClock.elapsedRealtime();
               method = ((Class) ReflectionCache.loadClass(first,
                     (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                     (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                     .getMethod("SDKError", URL.class, String.class);
               cache.put(1510886470, method);
            }
            response = (String) ((Method) method).invoke(client, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         String tag = TAG;
         // JSONObject parses the Gson output again, so a body that is not a JSON object throws
         // JSONException here, after the request has already been sent.
         String prettyBody = new JSONObject(body).toString(2);
         try {
            Object[] args = new Object[2];
            args[1] = prettyBody;
            args[0] = tag;
            Object method = cache.get(-980178106);
            if (method == null) {
               float complexToFloat = TypedValue.complexToFloat(0);
               int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42;
               char second = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
               float pointLength = PointF.length(0.0F, 0.0F);
               method = ((Class) ReflectionCache.loadClass(first, second,
                     44 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                     .getMethod("getValue", String.class, String.class);
               cache.put(-980178106, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int step = branchSeed + 103;
         branchCounter = step % 128;
         if ((step % 2 != 0 ? 43 : 73) != 43) {
            return response;
         }
         try {
            int trap = 82 / 0;
            return response;
         } catch (Throwable e) {
            throw e;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fails one callback with SDKError.INTERNAL_ERROR; addCallback returns it wrapped in a Runnable
    * once retries are used up. An Exception from the callback is logged.
    */
   private static void notifyError(WAFTokenResultCallback tokenResultCallback) {
      int step = branchSeed + 71;
      branchCounter = step % 128;
      int parity = step % 2;
      try {
         tokenResultCallback.onTokenResult(null, SDKError.INTERNAL_ERROR);
      } catch (Exception e) {
         Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
         return;
      }
      int step2 = branchSeed + 121;
      branchCounter = step2 % 128;
      if ((step2 % 2 != 0 ? 44 : 9) != 44) {
         return;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Stops the ExecutorServices used for fetching and background refresh of the WAF token.
    */
   public final void shutdown() {
      // Calls shutdown on the scheduler and then on the fetch executor, each only when it is
      // non-null. It does not wait for termination, so a refresh already running may still finish
      // after this returns.
      int seed = TokenManager.branchSeed;
      int step = seed + 73;
      branchCounter = step % 128;
      int parity = step % 2;
      int zero = 0;
      if ((parity != 0 ? 0 : 1) == 1) {
         ExecutorService service = this.scheduler;
         if (service != null) {
            seed += 123;
            branchCounter = seed % 128;
            int odd = seed % 2 != 0 ? 1 : 0;
            service.shutdown();
            if (odd != 0) {
               try {
                  throw null;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }
         ExecutorService executor = this.fetchExecutor;
         if ((executor != null ? 1 : zero) == 1) {
            executor.shutdown();
         }
         return;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Get the {@link TokenState} currently associated with this manager.
    *
    * @return the current {@code tokenState}
    */
   public final TokenState getTokenState() {
      // Returns mState without taking lock; a refresh on the scheduler thread may replace it right
      // afterwards.
      int step = branchSeed + 95;
      branchCounter = step % 128;
      if ((step % 2 != 0 ? 1 : 0) == 0) {
         return this.mState;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Under lock, picks one of three outcomes. With a token, it returns a Runnable that delivers
    * it. With more failures than getMaxRetryCount and shouldRefreshToken true, it returns a
    * Runnable that reports INTERNAL_ERROR. Otherwise it queues the callback and returns null. The
    * caller must run a non-null Runnable itself, so no callback runs while the lock is held.
    */
   public final Runnable addCallback(WAFTokenResultCallback tokenResultCallback) {
      Runnable runnable;
      synchronized (this.lock) {
         if (this.mState.hasToken()) {
            runnable = () -> notifyCallback(tokenResultCallback);
         } else if (this.retryCount > this.configuration.getMaxRetryCount() && shouldRefreshToken()) {
            runnable = () -> notifyError(tokenResultCallback);
         } else {
            // Queued callbacks are answered only when background refresh runs, because
            // drainCallbacks is called from scheduleNextRefresh alone.
            this.log.add(tokenResultCallback);
            runnable = null;
         }
      }
      return runnable;
   }

   /**
    * Fetches a new WAF token, retrying up to the configured maximum number of attempts.
    *
    * @return the resulting token state
    */
   public final TokenState fetchToken() {
      // Synchronous refresh loop on the calling thread, separate from background refresh. It makes
      // up to getMaxRetryCount calls to refreshToken, stops at the first state with a token and
      // sleeps computeBackoff between failures. With a maximum of 3, a 5000 ms cap and every
      // attempt failing, attempts 0, 1 and 2 sleep 100, 200 and 400 ms, then the last failed state
      // is kept. With a maximum of 0 no refresh runs and the freshly built state becomes mState.
      try {
         TokenState.Builder builder = new TokenState.Builder();
         TokenState result = new TokenState(builder);
         TokenState previous = this.mState;
         Object metricsRecorder;
         try {
            Map<Integer, Object> cache = ReflectionCache.CACHE;
            // Same constructor key as the one the constructor uses for the metrics field, so
            // whichever call resolves it first caches it for the other.
            Object constructor = cache.get(573284085);
            if (constructor == null) {
               constructor = ((Class) ReflectionCache.loadClass(54 - TextUtils.getCapsMode("", 0, 0),
                     (char) TextUtils.getTrimmedLength(""), Color.alpha(0) + 274)).getDeclaredConstructor(null);
               cache.put(573284085, constructor);
            }
            // A new metrics object for each call, so the figures from this loop do not go to the
            // manager's own metrics object.
            metricsRecorder = ((Constructor) constructor).newInstance(null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int step = branchCounter + 41;
         branchSeed = step % 128;
         int parity = step % 2;
         int attempt = 0;
         while (true) {
            succeeded: {
               Exception failure;
               failed: {
                  try {
                     if (result.hasToken()) {
                        break succeeded;
                     }
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }
                  int step2 = branchSeed + 9;
                  branchCounter = step2 % 128;
                  int parity2 = step2 % 2;
                  try {
                     if (attempt < this.configuration.getMaxRetryCount()) {
                        result = refreshToken(previous, metricsRecorder);
                        if ((TokenResult.Status.SUCCESS != result.getStatus() ? 0 : 1) == 0) {
                           // Thread.sleep can throw InterruptedException, which is caught as an
                           // Exception below, logged, and ends the loop.
                           Thread.sleep(computeBackoff(result, attempt));
                           attempt++;
                           reportTiming(metricsRecorder, result, attempt);
                        }
                        previous = result;
                        continue;
                     }
                     break succeeded;
                  } catch (Exception e) {
                     failure = e;
                  }
               }
               // Any Exception in the loop ends it here; mState then receives the state held in
               // previous, that is, the one from before the attempt that failed.
               Log.e(TAG, "Unable to retrieve a new token", failure);
               break;
            }
            int step2 = branchSeed + 13;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            previous = result;
            break;
         }
         // Assigned without lock and without draining the callback queue, unlike the path through
         // drainCallbacks.
         this.mState = previous;
         return previous;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
    * at run time. It never returns; the RuntimeException return type only lets callers write throw
    * rethrow(e) so the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
