package obg.appconfiguration.service.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.common.core.configuration.ConfigurationService;

/**
 * Starts the {@link BackgroundUpdateService} once the device has booted, so the background update
 * check is scheduled again after a restart.
 */
public class BootCompletedIntentReceiver extends BroadcastReceiver {

    ConfigurationService configurationService;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        AppConfigurationDependencyProvider.get().inject(this);
        context.startService(new Intent(context, BackgroundUpdateService.class));
    }
}
