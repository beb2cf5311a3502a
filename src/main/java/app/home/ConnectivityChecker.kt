package app.home

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable

/**
 * Returns the resolved address of google.com, or null when the name cannot be resolved.
 */
object ConnectivityChecker : Callable<InetAddress?> {
    override fun call(): InetAddress? {
        // The lookup blocks on DNS, so it must run off the main thread.
        return try {
            val ipAddr: InetAddress = InetAddress.getByName("google.com")
                ipAddr
        } catch (e: UnknownHostException) {
            null
        }
    }
}
