package com.draverel.rider.socket

import app.rider.remote.ApiResponse
import app.util.AppConstants
import app.util.Prefs
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus

/**
 * The rides server's event socket, which HomeActivity opens while a rider is signed in and closes in
 * onDestroy. A text frame carries the same envelope as a push data message, so it takes the same
 * path: parsed into an ApiResponse and posted on EventBus while a ride id is stored.
 */
object SocketManager {
    var socket: RideSocket? = null
        private set

    fun ensureConnected() {
        if (socket?.connected() == true) return
        socket = RideSocket().also { it.connect() }
    }

    fun disconnect() {
        socket?.close()
        socket = null
    }

    class RideSocket : WebSocketListener() {
        private var webSocket: WebSocket? = null
        /**
         * OkHttp calls the listener on its own thread while connected() is read from others.
         */
        @Volatile
        private var open = false

        fun connected(): Boolean = open

        fun connect() {
            // The base has to end with a slash, since "socket" is appended directly.
            val base = System.getProperty("rider.backend.url") ?: "https://rides.example/api/v1/"
            val request = Request.Builder().url(base + "socket").build()
            webSocket = OkHttpClient().newWebSocket(request, this)
        }

        fun close() {
            // 1000 is the WebSocket normal-closure code.
            webSocket?.close(1000, null)
            // Cleared at once rather than waiting for onClosed.
            open = false
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            open = true
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Gson gives null for empty text; such frames are dropped.
            val event = Gson().fromJson(text, ApiResponse::class.java) ?: return
            // "-1" is the stored marker for no ride; events outside a ride are not posted.
            if (Prefs.getStringOrDefault(AppConstants.rideIdKey, "-1") != "-1") {
                EventBus.getDefault().post(event)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            open = false
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            open = false
        }
    }
}
