package app.home

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable

/**
 * Returns the resolved address of google.com (or of the host that the setting rider.backend.url
 * names), or null when the name cannot be resolved.
 */
object ConnectivityChecker : Callable<InetAddress?> {
    override fun call(): InetAddress? {
        // The lookup blocks on DNS, so it must run off the main thread.
        return try {
            val ipAddr: InetAddress = InetAddress.getByName(System.getProperty("rider.backend.url")?.let { java.net.URL(it).host } ?: "google.com")
                ipAddr
        } catch (e: UnknownHostException) {
            null
        }
    }
}
