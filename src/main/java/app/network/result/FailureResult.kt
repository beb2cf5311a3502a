/*
 * Builds an error result from a status code and either a web response or a plain message. Messages
 * that mention a connection failure or the backend address are swapped for localized retry texts.
 * The first constructor takes its message from a String response or from an ApiResponse's message,
 * and it keeps the raw response. The second constructor takes the message directly and leaves
 * response null. Replacement texts are read through the application's current activity at
 * construction time.
 */
package app.network.result

import app.rider.remote.ApiResponse
import java.util.Locale

// Replaces raw connection errors with localized retry messages
class FailureResult : ApiResult {
    /**
     * Status code as passed to either constructor, stored unchanged.
     */
    var statusCode = 0
    /**
     * Text for the user: the incoming message, or a localized retry string when that message
     * matches a connection failure or the backend address.
     */
    var message = ""
    /**
     * Raw response from the first constructor; stays null when the second constructor is used.
     */
    var response: Any? = null

    /**
     * The type of webResponse picks the message source: a String is the message itself, and
     * anything else is read as an ApiResponse.
     */
    constructor(statusCode: Int, webResponse: Any) {
        this.statusCode = statusCode
        if ("".lowercase(Locale.getDefault()).contains(com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.failed_to_connect)
                .toString()) || message.lowercase(Locale.getDefault())
                .contains(
                    com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.unable_to_resolve)
                        .toString()
                )
        ) {
            message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.failed_to_connect_please_try_again_later)
                .toString()
        } else if ("https://backend.service.example".lowercase(Locale.getDefault()).contains(message)
            || message.lowercase(Locale.getDefault())
                .contains("https://backend.service.example")
        ) {
            message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.try_again_later)
                .toString()
        }
        this.statusCode = statusCode
        // Kept as given, so callers can still inspect the full response after message is
        // rewritten.
        response = webResponse
        // A non-String webResponse must be an ApiResponse, and a null message becomes empty.
        // Otherwise the cast throws.
        if (webResponse is String) message = webResponse
        else message = (webResponse as ApiResponse<*>).message ?: ""
        // An empty message stays empty; only non-empty messages are checked for rewriting.
        if (message.isNullOrEmpty() == false) {
            // The message is lowercased, then searched for the failed_to_connect or
            // unable_to_resolve texts. A match turns it into the
            // failed_to_connect_please_try_again_later text, and this branch takes precedence over
            // the address check.
            if (message.lowercase(Locale.getDefault())
                    .contains(com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.failed_to_connect)
                        .toString()) || message.lowercase(Locale.getDefault())
                    .contains(
                        com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
                            com.draverel.rider.R.string.unable_to_resolve
                        ).toString()
                    )
            ) {
                // With no current activity, getString is never called, and toString() on that null
                // gives the literal text "null".
                message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
                    com.draverel.rider.R.string.failed_to_connect_please_try_again_later
                )
                    .toString()
            } else if ("https://backend.service.example".lowercase(Locale.getDefault())
                    .contains(message) || message.lowercase(Locale.getDefault()).contains(
                    "https://backend.service.example"
                )
            ) {
                message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
                    com.draverel.rider.R.string.try_again_later
                )
                    .toString()
            }
        }
    }

    /**
     * Same rewriting as the first constructor, but the message comes straight from errorMessage.
     */
    constructor(statusCode: Int, errorMessage: String) {
        this.statusCode = statusCode
        if ("".lowercase(Locale.getDefault()).contains(com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.failed_to_connect)
                .toString()) || message.lowercase(Locale.getDefault())
                .contains(
                    com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.unable_to_resolve)
                        .toString()
                )
        ) {
            message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.failed_to_connect_please_try_again_later)
                .toString()
        } else if ("https://backend.service.example".lowercase(Locale.getDefault()).contains(message)
            || message.lowercase(Locale.getDefault())
                .contains("https://backend.service.example")
        ) {
            message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.try_again_later)
                .toString()
        }
        this.statusCode = statusCode
        message = errorMessage
        if (message.isNullOrEmpty() == false) {
            // Same rule and order as above: connection-failure texts first, then the backend
            // address.
            if (message.lowercase(Locale.getDefault())
                    .contains(com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(com.draverel.rider.R.string.failed_to_connect)
                        .toString()) || message.lowercase(Locale.getDefault())
                    .contains(
                        com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
                            com.draverel.rider.R.string.unable_to_resolve
                        ).toString()
                    )
            ) {
                message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
                    com.draverel.rider.R.string.failed_to_connect_please_try_again_later
                )
                    .toString()
            } else if ("https://backend.service.example".lowercase(Locale.getDefault())
                    .contains(message) || message.lowercase(Locale.getDefault()).contains(
                    "https://backend.service.example"
                )
            ) {
                message = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
                    com.draverel.rider.R.string.try_again_later
                )
                    .toString()
            }
        }
    }
}
