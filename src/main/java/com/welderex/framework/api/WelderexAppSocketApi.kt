/*
 * Keeps at most one WebSocket open to the configured server, identified by the signed-in uid, and
 * turns every incoming message into a call of the application's feedback listener. startConnecting
 * does nothing while a socket is held or before the policy is agreed. The field is cleared on
 * failure, close or disconnect, after which the next startConnecting opens a new socket.
 */
package com.welderex.framework.api

import com.welderex.log.api.WelderexLogApi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The feedback socket: a WebSocket to the server address of the settings (path /ws).
 */
class WelderexAppSocketApi {
    companion object {
        private const val TAG = "WelderexAppSocketApi"
        private var socket: WebSocket? = null
        private val client by lazy { OkHttpClient() }

        @JvmStatic
        fun startConnecting() {
            if (socket != null) return
            // As with the requests (WelderexAppRequestApi.postJson), nothing goes out before the policy is agreed.
            if (!WelderexAppEnvApi.isAgreeWelderexProtocol()) return
            // https becomes wss and http becomes ws, and any trailing slash is dropped before
            // /ws?uid= and the uid are appended.
            val url = WelderexAppEnvApi.getServerHost().replaceFirst("http", "ws").trimEnd('/') + "/ws?uid=" +
                WelderexAppAccountApi.getCurrentLoginUserUid()
            try {
                socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        WelderexLogApi.dLog("$TAG->onMessage() $text")
                        com.welderex.framework.base.AppBaseApplication.application.feedbackListener?.invoke()
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        WelderexLogApi.wLog("$TAG->onFailure() ${t.message}")
                        // The identity check keeps a late callback from an older socket from
                        // clearing a newer one.
                        if (socket === webSocket) socket = null
                    }

                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        if (socket === webSocket) socket = null
                    }
                })
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun disconnect(code: Int, reason: String?) {
            socket?.close(code, reason)
            socket = null
        }
    }
}
