/*
 * Connects an X509TrustManager to OkHttp's TrustRootIndex by calling a reflected method on it to
 * find the trust anchor for a certificate's issuer. A found anchor yields its trusted certificate.
 * An error raised inside the trust manager yields null, and an access failure becomes an
 * AssertionError. Equality and hashing use the same two fields, so indexes over the same manager
 * and method compare equal.
 */
package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

import okhttp3.internal.tls.TrustRootIndex

/**
 * A [TrustRootIndex] that looks up trusted roots by reflectively calling
 * [findByIssuerAndSignatureMethod] on the [X509TrustManager].
 */
class CustomTrustRootIndex constructor (
        val trustManager: X509TrustManager, val findByIssuerAndSignatureMethod: Method) : TrustRootIndex {

    /**
     * The certificate is the only argument, and the result must be a TrustAnchor or null; a null
     * anchor returns null.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            val methodResult = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
            return methodResult?.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure is treated as unexpected and rethrown as an AssertionError.
            throw AssertionError("unable to get issues and signature", e)
        } catch (ignored: InvocationTargetException) {
            // lookup failed inside the trust manager: no trusted root
        }
        // Reached only when the invoked method threw, which counts as no trusted root.
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false
        if (trustManager != other.trustManager) return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false
        return true
    }

    /**
     * Combines the fields that equals compares; for example, hashes 7 and 3 give 31 * 7 + 3 = 220.
     */
    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomTrustRootIndex(trustManager=" + trustManager + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod + ")"
}
