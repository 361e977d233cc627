/*
 * Streams a record payload through a javax.crypto Cipher into a new CipherLoopScope and returns
 * that scope as a RecordPayload. Input is read in chunks into a buffer borrowed from a_2.a(), and
 * each chunk goes through cipher.update into a buffer taken from the file-wide pool. The output is
 * written to the scope after the header block has run, with the doFinal output last. Both buffers
 * go back to where they came from on success and on failure.
 */
package app.crypto.stream

import java.nio.ByteBuffer

import javax.crypto.Cipher

import io.ktor.network.util.a_2

import xs1.CipherLoopScope
import xs1.RecordPayload
import xs1.fill
import xs1.writeBuffer
import xs1.writeBytes

import zs1.BufferPool

private val bufferPool = BufferPool(128, 64 * 1024)

fun RecordPayload.pipeThroughCipher(cipher: Cipher, header: CipherLoopScope.() -> Unit = {}): RecordPayload {
    val pipeBuffer = a_2.a().borrow() as ByteBuffer
    var cipherBuffer = bufferPool.borrow()
    var allowReleaseOfCipherBuffer = true

    try {
        val stream = CipherLoopScope()
        try {
            pipeBuffer.clear()
            stream.header()
            while (true) {
                val streamStatus = if (pipeBuffer.hasRemaining()) {
                    fill(pipeBuffer)
                } else 0

                pipeBuffer.flip()
                // Stops only once no input bytes remain and fill has returned -1 or atEnd() is
                // true. A full buffer skips fill, gives status 0 and keeps the loop going.
                if (!pipeBuffer.hasRemaining() && (streamStatus == -1 || atEnd())) {
                    break
                }
                cipherBuffer.clear()

                // When the pooled buffer cannot hold this update's output, it is returned to the
                // pool and replaced with an exact-size heap buffer, which is never recycled into
                // the pool. For example, 4112 needed bytes against 4096 remaining allocates a
                // 4112-byte buffer.
                if (cipher.getOutputSize(pipeBuffer.remaining()) > cipherBuffer.remaining()) {
                    if (allowReleaseOfCipherBuffer) bufferPool.recycle(cipherBuffer)
                    cipherBuffer = ByteBuffer.allocate(cipher.getOutputSize(pipeBuffer.remaining()))
                    allowReleaseOfCipherBuffer = false
                }

                cipher.update(pipeBuffer, cipherBuffer)
                cipherBuffer.flip()

                stream.writeBuffer(cipherBuffer)
                pipeBuffer.compact()
            }

            // Both buffers should be drained here; the results are not acted on
            pipeBuffer.hasRemaining()
            cipherBuffer.hasRemaining()

            // Asks how many bytes doFinal may still emit, such as a buffered partial block or
            // padding. When the answer is zero, doFinal is not called at all.
            val requiredBytes = cipher.getOutputSize(0)
            if (requiredBytes != 0) {
                if (requiredBytes > cipherBuffer.capacity()) stream.writeBytes(cipher.doFinal())
                else {
                    cipherBuffer.clear()
                    cipher.doFinal(getEmptyBuffer(), cipherBuffer)
                    cipherBuffer.flip()
                    if (cipherBuffer.hasRemaining()) {
                        stream.writeBuffer(cipherBuffer)
                    } else {
                        // Nothing was written to the buffer; take the final block as an array instead
                        stream.writeBytes(cipher.doFinal())
                    }
                }
            }

            return stream.toRecordPayload()
        } catch (e: Throwable) {
            // On any failure the partly written scope is released before the error is rethrown. On
            // success the scope is handed out through toRecordPayload instead.
            stream.release()
            throw e
        }
    } finally {
        a_2.a().recycle(pipeBuffer)
        if (allowReleaseOfCipherBuffer) bufferPool.recycle(cipherBuffer)
    }
}
