/*
 * Holds single-byte TLS codes: six certificate type identifiers and one change-cipher-spec type.
 */
package app.tls

internal object TlsConstants {
    /**
     * Certificate types
     */
    val RSA_SIGN_TYPE = 1.toByte()
    val DSS_SIGN_TYPE = 2.toByte()
    val RSA_FIXED_DH_TYPE = 3.toByte()
    val DSS_FIXED_DH_TYPE = 4.toByte()
    val RSA_EPHEMERAL_DH_TYPE = 5.toByte()
    val DSS_EPHEMERAL_DH_TYPE = 6.toByte()

    val CHANGE_CIPHER_SPEC_TYPE = 20.toByte()
}
