/*
 * Defines the common contract for turning a TLS record into its encrypted or decrypted form. The
 * companion factory picks the implementation from the suite's cipher type.
 */
package app.crypto.stream

import app.tls.CipherSuite
import app.tls.TlsRecord
import io.ktor.network.tls.CipherType

interface RecordCipher {

    fun encrypt(record: TlsRecord): TlsRecord
    fun decrypt(record: TlsRecord): TlsRecord


    companion object RecordCipherFactory {

        fun create(
            suite: CipherSuite,
            keyMaterial: ByteArray
        ): RecordCipher {
            // Because this when is used as an expression, it must cover every CipherType value.
            return when (suite.cipherType) {
                CipherType.GCM -> GcmRecordCipher(suite, keyMaterial)
                CipherType.CBC -> CbcRecordCipher(suite, keyMaterial)
            }
        }
    }
}
