/*
 * Drives app startup behind the AndroidX splash screen. onCreate stops on an error fragment for
 * emulators or rooted devices in non-debug builds. Otherwise it makes sure an AWS WAF client
 * exists and then asks I18nService for the country. Either country callback waits SPLASH_DURATION,
 * seeds the cached WORKING_URL preference and opens WebViewActivity, finishing this activity. The
 * update dialogs, their button listeners and the storage and notification permission requests
 * share the update fields and meet again in onRequestPermissionsResult.
 */
package obg.whitelabel.wrapper.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.g_2;

import java.util.Map;

import galroren.connector.i_2;

import obg.appconfiguration.listener.UpdateListener;
import obg.appconfiguration.service.AppConfigurationService;
import obg.appconfiguration.utils.Utilities;
import obg.common.core.aws_waf.AWSWAFClient;
import obg.common.core.aws_waf.AWSWAFListener;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.download.AppDownloader;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.networking.NetworkFactory;
import obg.common.ui.activity.BaseActivity;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.error.EmulatorErrorFragment;
import obg.i18n.listener.CountryListener;
import obg.i18n.service.I18nService;
import obg.tracking.appsflyer.AppsflyerTracker;
import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.databinding.ActivitySplashBinding;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.util.DCUtil;
import obg.whitelabel.wrapper.util.PermissionUtil;
import obg.whitelabel.wrapper.widget.WidgetContent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SplashActivity extends BaseActivity implements WidgetContent, CountryListener {

  private static final Logger log = LoggerFactory.getLogger(SplashActivity.class);
  private final String WIDGET_OPEN_EVENT = "Recently_Played_Widget";
  /**
   * This value is in milliseconds and is the postDelayed delay in startCheckForUpdates.
   */
  private final int SPLASH_DURATION = 1000;
  /**
   * This request code is passed to requestPermissions for storage and matched again in
   * onRequestPermissionsResult.
   */
  private final int EXTERNAL_STORAGE_REQUEST = 112;
  /**
   * This preference key is shared by persistWorkingURLFromMultipleURLsArray and
   * useWorkingURLIfPresent.
   */
  private final String WORKING_URL = "WORKING_URL";
  private final int CONNECT_TIMEOUT = 5_000;
  private final int READ_TIMEOUT = 5_000;
  /**
   * The preference flag is read here as false when absent. Only when it is unset will the
   * notification permission be requested.
   */
  private final String IS_NOTIFICATION_DIALOG_SHOWN = "IS_NOTIFICATION_DIALOG_SHOWN";
  /**
   * Dependencies.
   */
  AppDownloader appDownloader;
  NetworkFactory networkFactory;
  ExpressionFactory expressionFactory;
  AppConfigurationService appConfigurationService;
  SharedPreferences sharedPreferences;
  ConfigurationService configurationService;
  DialogFactory dialogFactory;
  AppsflyerTracker appsflyerTracker;
  LocaleService localeService;
  I18nService i18nService;
  private String apiEndpointURL;
  private String webEndpointURL;
  /**
   * Values.
   */
  private String appConfigBaseURL;
  private String updateUrl;
  private boolean hasAcceptedUpdate;
  private boolean isUpdateMandatory;
  /**
   * Views.
   */
  private ActivitySplashBinding binding;
  private SplashScreen splashScreen;
  private int firebaseBackupUrlTriedCount;

  /**
   * Injection runs in the constructor, so the dependency fields are already filled when onCreate
   * and the callbacks use them.
   */
  public SplashActivity() {
    WrapperWhitelabelDependencyProvider.get().inject(this);
  }

  /**
   * Requests the {@code POST_NOTIFICATIONS} permission on Android 13+ when it is not granted and
   * {@code IS_NOTIFICATION_DIALOG_SHOWN} is not set; otherwise opens the web activity.
   */
  private void askPostNotificationPermission() {
    String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
    // All three conditions must hold before the request is made. Below API 33 the permission does
    // not exist, so the method goes straight to the web activity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        && !sharedPreferences.getBoolean(IS_NOTIFICATION_DIALOG_SHOWN, false)
        && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
        PackageManager.PERMISSION_GRANTED) {
      // The literal 156 must match the case in onRequestPermissionsResult. That case opens the web
      // activity whatever the user chose.
      requestPermissions(permissions, 156);
    } else {
      openWebActivity();
    }
  }

  /*
   * Checks for updates that are possible to perform.
   */
  private void checkForUpdates() {
    // Every outcome of the update check ends in showWebView, so no dialog is shown from here. Only
    // the optional and mandatory outcomes first store the working URL.
    appConfigurationService.checkForUpdates()
        .listener(new UpdateListener() {
          @Override
          public void onNoUpdateAvailable() {
            showWebView();
          }

          @Override
          public void onVersionNotFound() {
            log.error("Version was not found");
            showWebView();
          }

          @Override
          public void onUpdateCheckingFailed() {
            showWebView();
          }

          @Override
          public void onOptionalUpdateAvailable(String url) {
            persistWorkingURLFromMultipleURLsArray();
            showWebView();
          }

          @Override
          public void onMandatoryUpdateAvailable(String url) {
            persistWorkingURLFromMultipleURLsArray();
            showWebView();
          }

        }).run();
  }

  private void initializeAWSWAFClient() {
    // A client is created only if none exists. Both onComplete and onFailure continue to the
    // country lookup, so a failed WAF setup does not stall startup.
    if (AWSWAFClient.getAwsWafClient().getClient() == null) {
      AWSWAFClient.getAwsWafClient()
          .setUpAWSWAFClient(
              getApplicationContext(), configurationService, new AWSWAFListener() {
                @Override
                public void onComplete() {
                  getAWSWAFTokenFetched();
                }

                @Override
                public void onFailure() {
                  getAWSWAFTokenFetched();
                }
              });
    }
  }

  /**
   * Checks if certain permissions are granted. If the permissions are not granted, requests them.
   *
   * @return true if the permissions are granted
   */
  private boolean isPermissionsAreAccepted() {
    String[] permissions = {
        Manifest.permission.READ_EXTERNAL_STORAGE
    };
    // From API 33 no storage permission is requested and the method returns true. Below API 29
    // both write and read are requested, for example on API 28. From API 29 to 32 only the read
    // permission is requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return true;
    } else {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        };
      }
      if (!PermissionUtil.hasPermissions(this, permissions)) {
        // The request is asynchronous, so the method returns false here. The answer arrives in
        // onRequestPermissionsResult under EXTERNAL_STORAGE_REQUEST.
        ActivityCompat.requestPermissions(this, permissions, EXTERNAL_STORAGE_REQUEST);
        return false;
      }
      return true;
    }
  }

  /**
   * Opens webView activity.
   */
  private void openWebActivity() {
    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
    // The widget extras are copied from this activity's own intent. They stay null when the
    // activity was not launched from the widget.
    intent.putExtra("EXTRA_GAME_URL", getWidgetGameUrl());
    intent.putExtra("EXTRA_GAME_ACTION_KEY", getWidgetGameAction());
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.putExtra("From", "Splash");
    startActivity(intent);
    overridePendingTransition(0, 0); //for transition animation
    // Finishing the activity removes the splash from the back stack, so pressing back in the web
    // view does not return to it.
    finish();
  }

  public String getWidgetGameAction() {
    return getIntent().getStringExtra("EXTRA_GAME_ACTION_KEY");
  }

  @Override
  public String getWidgetGameUrl() {
    return getIntent().getStringExtra("EXTRA_GAME_URL");
  }

  @Override
  public boolean isOpenedFromWidget() {
    // Widget launches are detected only by the presence of EXTRA_GAME_URL. The action extra alone
    // does not count.
    return getWidgetGameUrl() != null;
  }

  /**
   * Stores the base URL of the configured API endpoint as the working URL when it differs from the
   * cached one.
   */
  private void persistWorkingURLFromMultipleURLsArray() {
    // The base URL is derived from the current API endpoint. For example, cached "A" and derived
    // "B" cause "B" to be written. When the derived URL is null or equals the cached value,
    // nothing is written.
    String cachedURL = sharedPreferences.getString(WORKING_URL, null);
    String apiEndpoint = configurationService.getConfig().getApiEndpoint();
    String url = configurationService.getBaseUrl(apiEndpoint);

    if (url != null && !url.equals(cachedURL)) {
      sharedPreferences.edit().putString(WORKING_URL, url).apply();
    }
  }

  @Override
  public void onCountryReturned(Object countryCode) {
    // The countryCode argument is not used. For multi-tenant configs, the update goes through the
    // service's cached country code instead.
    if (configurationService.getConfig().isMultipleTenantIdAvailable()) {
      i18nService.updateConfigAndURLForMultiTenantId(i18nService.getCachedCurrentCountryCode());
    }
    startCheckForUpdates();
  }

  @Override
  public void onGetCountryFailed() {
    startCheckForUpdates();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The activity finishes whenever it stops, for example when another activity covers it or the
    // app goes to the background.
    finish();
  }

  /**
   * Using the dialog factory, prompts the user to dismiss / download for the desired update.
   */
  private void promptMandatoryUpdate() {
    // This clears the condition set in onCreate so the system splash goes away and the dialog can
    // be seen.
    splashScreen.setKeepOnScreenCondition(() -> false);
    dialogFactory.createCustomDialog(this)
        .addTitle(getString(R.string.update_mandatory_available))
        .addMessage(getString(R.string.update_mandatory_message))
        .addPrimaryButton(getString(R.string.update_download), downloadDialogPrimaryListener)
        .addSecondaryButton(getString(R.string.update_mandatory_close),
            downloadDialogSecondaryListener)
        .setMandatory(true)
        .show();
  }

  /**
   * For optional updates allow users to dismiss the same or download the lastest version.
   */
  private void promptOptionalUpdate() {
    splashScreen.setKeepOnScreenCondition(() -> false);
    dialogFactory.createCustomDialog(this)
        .addTitle(getString(R.string.update_available))
        .addPrimaryButton(getString(R.string.update_download), downloadDialogPrimaryListener)
        .addSecondaryButton(getString(R.string.update_not_now), downloadDialogSecondaryListener)
        .setMandatory(true)
        .show();
  }

  private DialogButtonListener downloadDialogPrimaryListener = new DialogButtonListener() {
    @Override
    public void onButtonClick(Dialog dialogFragment) {
      // The hasAcceptedUpdate flag makes the download start only once, even if the button is
      // pressed again. When storage permission is still missing, isPermissionsAreAccepted starts
      // the request, the flag stays false and the dialog is dismissed. The permission result then
      // shows the prompt again.
      if (!hasAcceptedUpdate) {
        String appName = configurationService.getConfig().getAppName();
        String downloadingText = getString(R.string.update_downloading);
        if (isPermissionsAreAccepted()) {
          hasAcceptedUpdate = true;
          // An optional update downloads, dismisses the dialog and continues into the web view. A
          // mandatory update downloads and only dismisses, so the user stays on the splash.
          if (!isUpdateMandatory) {
            appDownloader.downloadAndOpen(getApplicationContext(), updateUrl, appName,
                downloadingText);
            Toast.makeText(SplashActivity.this, getString(R.string.update_downloading),
                Toast.LENGTH_LONG)
                .show();
            dialogFragment.dismiss();
            showWebView();
            return;
          } else {
            appDownloader.downloadAndOpen(getApplicationContext(), updateUrl, appName,
                downloadingText);
            Toast.makeText(
                SplashActivity.this,
                getString(R.string.update_downloading),
                Toast.LENGTH_LONG
            ).show();
          }
        }
        dialogFragment.dismiss();
      }
    }
  };

  /**
   * Callback for cases when the user rejects the update.
   */
  private DialogButtonListener downloadDialogSecondaryListener = new DialogButtonListener() {
    @Override
    public void onButtonClick(Dialog dialogFragment) {
      // This local copy shadows the field. A mandatory update that is declined closes the
      // activity. An optional update that is declined continues to the web view.
      boolean isUpdateMandatory = SplashActivity.this.isUpdateMandatory;
      dialogFragment.dismiss();
      if (isUpdateMandatory) {
        finish();
      } else {
        showWebView();
      }
    }
  };

  /**
   * Logs the widget open event when opened from the widget, then opens the web activity.
   */
  private void showWebView() {
    if (isOpenedFromWidget()) {
      // The analytics event is logged only for widget launches, and it is sent before the activity
      // finishes.
      FirebaseAnalytics.getInstance(this).logEvent(WIDGET_OPEN_EVENT, null);
    }
    openWebActivity();
  }

  /**
   * After a delay, stores the working URL if none is cached and calls {@link #showWebView()}.
   */
  private void startCheckForUpdates() {
    /*
     * Delay used for the initial splash screen animation.
     */
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // The working URL is seeded before the web activity opens, so WORKING_URL is set by the
        // time it starts.
        useWorkingURLIfPresent();
        showWebView();
      }
    }, SPLASH_DURATION);
  }

  /**
   * Stores the app config base URL as the working URL if none is cached yet.
   */
  private void useWorkingURLIfPresent() {
    String url = sharedPreferences.getString(WORKING_URL, null);

    // An already cached URL wins, so a value stored earlier by
    // persistWorkingURLFromMultipleURLsArray is kept.
    if (url == null) {
      sharedPreferences.edit().putString(WORKING_URL, appConfigBaseURL).apply();
    }
  }

  void getAWSWAFTokenFetched() {
    // The WAF listener may call back off the main thread, so the country lookup is moved onto the
    // UI thread. The listener is registered before the lookup so that the result reaches
    // onCountryReturned or onGetCountryFailed.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        i18nService.setListener(SplashActivity.this);
        i18nService.getCurrentCountryCode();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // AndroidX requires the splash screen to be installed before super.onCreate.
    splashScreen = SplashScreen.installSplashScreen(this);
    super.onCreate(savedInstanceState);

    // Non-debug builds on an emulator or rooted device get an error fragment with refresh turned
    // off. None of the startup chain runs after that, so the user stays on this screen.
    if ((DCUtil.isEmulator(this) || DCUtil.isRooted(this)) && !Utilities.isDebugApp(this)) {
      Fragment fragment = new EmulatorErrorFragment();
      Bundle bundle = new Bundle();
      bundle.putString("PARAM_ERROR_TITLE",
          getString(R.string.customer_important_notice));
      bundle.putString("PARAM_ERROR_MESSAGE",
          "El emulador y el dispositivo rooteado no pueden usar" +
              " la aplicación");
      bundle.putBoolean("ALLOW_REFRESH", false);
      fragment.setArguments(bundle);
      // The fragment is committed only while the activity is alive. commitAllowingStateLoss avoids
      // an exception when state has already been saved.
      if (UICheckUtil.isActivityAlive(this)) {
        getSupportFragmentManager().beginTransaction()
            .replace(android.R.id.content, fragment, "TAG_ERROR")
            .commitAllowingStateLoss();
      }
    } else {
      binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
      // The system splash stays on screen until the activity finishes or one of the update prompts
      // clears the condition.
      splashScreen.setKeepOnScreenCondition(() -> true);

      // An existing WAF client goes straight to the country lookup. Otherwise the setup listener
      // triggers the lookup later.
      if (AWSWAFClient.getAwsWafClient().getClient() != null) {
        getAWSWAFTokenFetched();
      } else {
        initializeAWSWAFClient();
      }

      apiEndpointURL = configurationService.getConfig().getApiEndpoint();
      webEndpointURL = configurationService.getConfig().getWebEndpoint();
      // appConfigBaseURL is set here, synchronously. The delayed runnable in startCheckForUpdates
      // reads it later as the fallback working URL.
      appConfigBaseURL = configurationService.getBaseUrl(apiEndpointURL);

      if (i_2.t != null) {
        i_2.o(SplashActivity.class.getSimpleName());
      }
      if (i_2.t != null && !sharedPreferences.getBoolean(IS_NOTIFICATION_DIALOG_SHOWN, false)) {
        i_2.t.b0(false);
      }

      // The Firestore lookup runs only when the config enables it. It can override the dalsalio
      // flag once it completes.
      if (configurationService.getConfig().isThreatMetricEnabled()) {
        setUpFirebaseFireStore();
      }

      // Appsflyer is set up only when the config enables tracking.
      if (configurationService.getConfig().isAppsflyerTrackingEnabled()) {
        appsflyerTracker.setup();
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the two request codes used in this class are handled, and other codes are ignored. A
    // storage result shows the same kind of update prompt again, whatever the user granted.
    switch (requestCode) {
      case 156:
        openWebActivity();
        break;
      case EXTERNAL_STORAGE_REQUEST:
        if (isUpdateMandatory) {
          promptMandatoryUpdate();
        } else {
          promptOptionalUpdate();
        }
        break;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Every touch event is consumed and reported as handled while this activity is shown.
    return true;
  }

  public void setUpFirebaseFireStore() {
    // Debug builds read the "qa" collection and all other builds read "production".
    String collection = Utilities.isDebugApp(this) ? "qa" : "production";
    FirebaseFirestore.e().a("Android_Wrapper_Settings")
        .a(collection).g()
        .addOnCompleteListener(new OnCompleteListener<g_2>() {
          @Override
          public void onComplete(@NonNull Task<g_2> task) {
            // The config's current flag is the default. It is written back unchanged when the task
            // fails or the response has no isThreatMatrixEnabled value. When the value is present,
            // it is cast to boolean and replaces the default.
            boolean isDalsalioEnabled = configurationService.getConfig()
                .isDalsalioEnabled();
            if (task.isSuccessful()) {
              g_2 response = task.getResult();
              Map<String, Object> responseData = response.d();
              if (responseData != null && responseData.get("isThreatMatrixEnabled") != null) {
                isDalsalioEnabled = (boolean) responseData.get("isThreatMatrixEnabled");
              }
            }
            configurationService.getConfig().setDalsalioEnabled(isDalsalioEnabled);
          }
        });
  }
}
