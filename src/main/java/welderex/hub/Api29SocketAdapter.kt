/*
 * Sets up ALPN on Android Q and later sockets through the platform SSLSocket parameters, and reads
 * the negotiated protocol back. isSupported and matchesSocket decide whether this adapter applies
 * to a socket. Application protocols only take effect if they are set before the handshake, so
 * configureTls has to run before it.
 */
package welderex.hub

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build

import androidx.annotation.RequiresApi

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class Api29SocketAdapter : PlatformSocketAdapter {

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun configureTls(sslSocket: SSLSocket, hostname: kotlin.String?, protocols: kotlin.collections.List<Protocol>) {
        // The platform signals failure here with IllegalArgumentException; it is rethrown as
        // IOException so callers can handle it like any other socket error.
        try {
            SslSocketSetup.prepare(sslSocket)
            val sslParameters = sslSocket.sslParameters
            val names = MlHelper.toProtocolNames(protocols)
            // The change lands only on the parameters object read above, and reaches the socket
            // only when that object is assigned back on the next line.
            sslParameters.applicationProtocols = names.toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val selectedProtocol = sslSocket.applicationProtocol
        // A null and an empty string both mean no protocol was negotiated, and both are returned
        // as null.
        return if (
            selectedProtocol == null ||
            selectedProtocol == ""
        ) null else selectedProtocol
    }

    override fun isSupported(): Boolean {
        // Both checks must pass: MlHelper must report a Dalvik runtime and the API level must be
        // 29 or higher.
        return MlHelper.isDalvik() && Build.VERSION.SDK_INT >= 29
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

}
