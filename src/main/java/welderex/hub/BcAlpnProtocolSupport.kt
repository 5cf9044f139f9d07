/*
 * Adapts BouncyCastle JSSE sockets to TlsSocketAdapter. setApplicationProtocols reads the socket's
 * parameters, sets the names from MlHelper.protocolNames as the application protocols, and writes
 * the parameters back, but only when supportsAlpn allows it. getSelectedProtocol returns the
 * negotiated protocol, or null when there is none. isSupported reports BcProviderCheck.available.
 */
package welderex.hub

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/** ALPN support for BouncyCastle JSSE sockets. */
class BcAlpnProtocolSupport : TlsSocketAdapter {

    override fun setApplicationProtocols(socket: SSLSocket, hostname: String?, protocols: List<String?>) {
        if (supportsAlpn(socket)) {
            // This cast throws ClassCastException for any socket that is not a BCSSLSocket.
            val bcSSLSocket = socket as BCSSLSocket
            val sslParameters = bcSSLSocket.getParameters()
            sslParameters.setApplicationProtocols(
                MlHelper.protocolNames(protocols).toTypedArray()
            )
            bcSSLSocket.setParameters(sslParameters)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // There is no supportsAlpn guard here, so a non-BouncyCastle socket fails on this cast.
        val bcSSLSocket = socket as BCSSLSocket
        val alpnResult = bcSSLSocket.getApplicationProtocol()

        // A null or an empty negotiated protocol both become null, so callers only need to check
        // for null.
        return if (alpnResult == null || "" == alpnResult) {
            null
        } else {
            alpnResult
        }
    }

    override fun isSupported(): Boolean = BcProviderCheck.available

    // Always false, so setApplicationProtocols leaves the socket unchanged
    override fun supportsAlpn(sslSocket: SSLSocket): Boolean {
        return false
    }

    companion object {
        @JvmField
        val factory = BcAdapterFactory()
    }
}
