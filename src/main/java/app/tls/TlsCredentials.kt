package app.tls

import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Represents TLS credential information: a certificate chain and a private key.
 */
 class TlsCredentials(
     internal var certificateChain: Array<X509Certificate>,
     internal var privateKey: PrivateKey
 )
