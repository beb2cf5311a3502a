/*
 * Tracks connectivity in the static NetworkState.connected flag. On API 24 and above,
 * checkConnection registers a default-network callback that sets the flag in onAvailable and
 * clears it in onLost. Each call registers another callback.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

public class NetworkMonitor {

    public Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public void checkConnection() {
        try {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder req;
            if (Build.VERSION.SDK_INT >= 21) {
                req = new NetworkRequest.Builder();
            }
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT >= 24) {
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        NetworkState.connected = true;
                    }
                    @Override
                    public void onLost(Network network) {
                        NetworkState.connected = false;
                    }
                });
            }
            // Reset on every call; below API 24 nothing here sets it true again.
            NetworkState.connected = false;
        } catch (Exception e) {
            // Any failure, such as a missing network-state permission, leaves the flag false.
            NetworkState.connected = false;
        }
    }
}
