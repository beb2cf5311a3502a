/*
 * Static connectivity flag that NetworkMonitor writes; it stays false until a network is reported.
 */
package app.util;

public class NetworkState {
    public static boolean connected = false;
}
