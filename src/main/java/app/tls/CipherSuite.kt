/*
 * Describes one TLS cipher suite as immutable data. It holds a numeric code, several names, the
 * key exchange type, cipher sizes, MAC and hash and signature algorithms, with GCM as the default
 * cipher type.
 */
package app.tls

import io.ktor.network.tls.CipherType
import io.ktor.network.tls.SecretExchangeType
import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.SignatureAlgorithm

internal data class CipherSuite (
    val code: Short,
    val name: String,
    val openSSLName: String,
    val exchangeType: SecretExchangeType,

    val jdkCipherName: String,
    val keyStrength: Int,
    val fixedIvLength: Int,
    val ivLength: Int,
    val cipherTagSizeInBytes: Int,

    val macName: String,
    val macStrength: Int,

    val hash: HashAlgorithm,
    val signatureAlgorithm: SignatureAlgorithm,
    val cipherType: CipherType = CipherType.GCM
) {
    /**
     * Integer division turns bits into bytes, so 256 gives 32 and 128 gives 16.
     */
    val keyStrengthBytes = keyStrength / 8
    val macStrengthBytes = macStrength / 8

}
