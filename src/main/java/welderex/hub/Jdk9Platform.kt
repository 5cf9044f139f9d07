/*
 * Adapts OkHttp's Platform to the JDK's own ALPN API: a one-time check records whether SSLSocket
 * offers application protocols, configureTlsExtensions advertises the caller's protocols on a
 * socket, and getSelectedProtocol reads back the negotiated name.
 */
package welderex.hub

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/** Platform using Java 9's SSLParameters and SSLSocket features. */
class Jdk9Platform : Platform() {
    companion object {
        @JvmField
        val hasApplicationProtocol: Boolean

        /**
         * Runs once at class load: a whole-number version such as "11" gives true, while "1.8"
         * parses to null and falls back to a reflection probe for getApplicationProtocol.
         */
        init {
            val jvmVersion = System.getProperty("java.specification.version")
            hasApplicationProtocol = jvmVersion?.toIntOrNull()?.let { it >= 9 } ?: try {
                SSLSocket::class.java.getMethod(
                    "getApplicationProtocol",
                    *arrayOfNulls<Class<*>?>(0)
                )
                true
            } catch (e: NoSuchMethodException) {
                false
            }
        }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val sslParameters = sslSocket.sslParameters

        // Enable ALPN.
        sslParameters.applicationProtocols = protocols
            .filter { it !== Protocol.HTTP_1_0 }
            .map { it.toString() }
            .toTypedArray()

        // Edits to the parameters read above take effect only once written back here.
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            val protocol = socket.applicationProtocol
            // Null means not yet chosen and empty means none negotiated; both return null.
            if (protocol.isNullOrEmpty()) null else protocol
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
