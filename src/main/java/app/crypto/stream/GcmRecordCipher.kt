/*
 * Encrypts and decrypts TLS records with the GCM cipher from GcmCipherFactory, keeping separate
 * write and read sequence counters per instance. For encryption, the write counter is both the
 * explicit nonce and the AAD sequence, and the block given to CipherPipe writes that sequence into
 * the output. For decryption, the nonce is read from the payload, while the read counter supplies
 * the AAD sequence.
 */
package app.crypto.stream

import app.crypto.payload.PayloadWriter
import app.crypto.payload.RecordUtils
import app.tls.CipherSuite
import app.tls.TlsRecord

class GcmRecordCipher(
    private val suite: CipherSuite,
    private val keyMaterial: ByteArray
) : RecordCipher {

    private var readSequence = 0L
    private var writeSequence = 0L

    override fun encrypt(record: TlsRecord): TlsRecord {
        val type = record.type
        val length = record.payload.length.toInt()
        // The sequence is captured before the increment below, so the block writes this record's
        // value.
        val sequence = writeSequence
        val cipher = GcmCipherFactory.createEncryptCipher(
            suite,
            keyMaterial,
            type,
            length,
            writeSequence,
            writeSequence
        )
        val encrypted = CipherPipe.pipeThroughCipher(record.payload, cipher) {
            PayloadWriter.writeSequence(this, sequence)
        }
        // The write counter advances only after pipeThroughCipher returns; if it throws, the same
        // sequence is used again on the next call.
        writeSequence++
        return TlsRecord(record.type, payload = encrypted)

    }

    override fun decrypt(record: TlsRecord): TlsRecord {
        val payload = record.payload
        // This is the full payload length, nonce and tag included; the factory subtracts both.
        val contentLength = payload.length.toInt()
        val seq = RecordUtils.extractSequence(payload)
        val cipher = GcmCipherFactory.createDecryptCipher(
            suite,
            keyMaterial,
            record.type,
            contentLength,
            seq,
            readSequence++
        )
        val decrypted = CipherPipe.pipeThroughCipher(payload, cipher)
        return TlsRecord(record.type, record.version, decrypted)
    }
}
