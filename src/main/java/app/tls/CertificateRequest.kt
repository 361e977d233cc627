package app.tls

import io.ktor.network.tls.extensions.HashAndSign
import javax.security.auth.x500.X500Principal

/**
 * Represents a certificate request.
 */
internal class CertificateRequest (
    val types: ByteArray,
    val hashAndSign: Array<HashAndSign>,
    val authorities: Set<X500Principal>
) {

}
