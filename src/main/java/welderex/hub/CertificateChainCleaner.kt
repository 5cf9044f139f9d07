/*
 * Checks a server's certificate chain for a hostname using the platform trust manager extensions
 * and returns the verified chain. Trust failures are rethrown as SSLPeerUnverifiedException.
 * Equality and hashing follow the identity of the wrapped trust manager, not its contents.
 */
package welderex.hub

import android.net.http.X509TrustManagerExtensions

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class CertificateChainCleaner(val trustManager: X509TrustManager, val extensions: X509TrustManagerExtensions) : ListResolver() {
    @Suppress("UNCHECKED_CAST")
    override fun resolve(hostname: String, chain: MutableList<Any?>): MutableList<Any?> {
        try {
            return extensions.checkServerTrusted(
                (chain as List<X509Certificate>).toTypedArray(),
                "RSA",
                hostname
            ) as MutableList<Any?>
        } catch (e: CertificateException) {
            // The original CertificateException is kept as the cause, so code that catches the SSL
            // peer error can still see why validation failed.
            val ssle = SSLPeerUnverifiedException(e.message)
            ssle.initCause(e)
            throw ssle
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

}
