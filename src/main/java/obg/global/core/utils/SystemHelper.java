/*
 * Checks through ConnectivityManager whether the default network is carried over Wi-Fi, answering
 * false whenever a step yields null.
 */
package obg.global.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class SystemHelper {

    private SystemHelper() {
    }

    /**
     * @return true if the active network goes over Wi-Fi (needs ACCESS_NETWORK_STATE)
     */
    public static boolean isWifiActive(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // Null when the device has no default network, such as when it has no connection at all.
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        // Can be null if the network disconnects between the two calls; a phone on mobile data
        // alone gets false, since its transport is cellular.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
