/*
 * Builds a JCE cipher for one TLS record, either for decrypting or for encrypting. Both builders
 * derive a key and a fixed IV from the key material, then append the per-record value to the IV to
 * form the full nonce. They set the GCM tag length and then feed 13 bytes of additional
 * authenticated data (AAD): sequence number, record type, the version bytes 3 and 3, and a
 * two-byte length. The returned cipher is already initialised and has its AAD, so callers pass it
 * only the record body.
 */
package app.crypto.stream

import app.tls.CipherSuite
import app.tls.KeyDerivation
import io.ktor.network.tls.TLSRecordType
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

object GcmCipherFactory {

    fun createDecryptCipher(
        suite: CipherSuite,
        keyMaterial: ByteArray,
        recordType: TLSRecordType,
        recordLength: Int,
        recordIv: Long,
        recordId: Long
    ): Cipher = buildDecryptCipher(suite, keyMaterial, recordType, recordLength, recordIv, recordId)

    fun createEncryptCipher(
        suite: CipherSuite,
        keyMaterial: ByteArray,
        recordType: TLSRecordType,
        recordLength: Int,
        recordIv: Long,
        recordId: Long
    ): Cipher = buildEncryptCipher(suite, keyMaterial, recordType, recordLength, recordIv, recordId)

    private fun buildDecryptCipher(
        suite: CipherSuite,
        keyMaterial: ByteArray,
        recordType: TLSRecordType,
        recordLength: Int,
        recordIv: Long,
        recordId: Long
    ): Cipher {
        val cipher = Cipher.getInstance(suite.jdkCipherName)

        val key = KeyDerivation.decryptKey(keyMaterial, suite)
        // copyOf pads the derived fixed IV with zeros up to the full nonce length, and the next
        // line writes recordIv over the bytes after the fixed part.
        val iv = KeyDerivation.decryptIv(keyMaterial, suite).copyOf(suite.ivLength)
        writeLong(iv, suite.fixedIvLength, recordIv)

        // GCMParameterSpec takes the tag length in bits, so a 16-byte tag becomes 128.
        cipher.init(
            Cipher.DECRYPT_MODE,
            key,
            GCMParameterSpec(suite.cipherTagSizeInBytes * 8, iv)
        )

        // The received record length includes the explicit nonce and the tag, so both are removed
        // to get the plaintext length; for example 100 - (12 - 4) - 16 = 76.
        val contentLength = recordLength - (suite.ivLength - suite.fixedIvLength) - suite.cipherTagSizeInBytes

        // The AAD length field is two bytes, so lengths of 65536 or more throw
        // IllegalStateException before any AAD is written.
        check(contentLength < 65536) {
            "Content size should fit in 2 bytes, actual: $contentLength"
        }

        // AAD layout: bytes 0-7 hold the sequence number, byte 8 the record type, bytes 9-10 the
        // version, and bytes 11-12 the plaintext length.
        val aad = ByteArray(13).also { buf ->
            writeLong(buf, 0, recordId)
            buf[8] = recordType.code.toByte()
            buf[9] = 3
            buf[10] = 3
            writeShort(buf, 11, contentLength.toShort())
        }
        // AAD must be supplied after init and before any update or doFinal call on the cipher.
        cipher.updateAAD(aad)
        return cipher
    }

    private fun buildEncryptCipher(
        suite: CipherSuite,
        keyMaterial: ByteArray,
        recordType: TLSRecordType,
        recordLength: Int,
        recordIv: Long,
        recordId: Long
    ): Cipher {
        val cipher = Cipher.getInstance(suite.jdkCipherName)

        val key = KeyDerivation.encryptKey(keyMaterial, suite)
        val iv = KeyDerivation.encryptIv(keyMaterial, suite).copyOf(suite.ivLength)
        writeLong(iv, suite.fixedIvLength, recordIv)

        cipher.init(
            Cipher.ENCRYPT_MODE,
            key,
            GCMParameterSpec(suite.cipherTagSizeInBytes * 8, iv)
        )

        val aad = ByteArray(13).also { buf ->
            writeLong(buf, 0, recordId)
            buf[8] = recordType.code.toByte()
            buf[9] = 3
            buf[10] = 3
            // Here recordLength is written as given, because the caller passes the plaintext
            // length and nothing needs removing.
            writeShort(buf, 11, recordLength.toShort())
        }
        cipher.updateAAD(aad)
        return cipher
    }
}
