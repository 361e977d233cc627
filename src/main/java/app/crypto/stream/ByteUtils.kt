package app.crypto.stream

import java.nio.ByteBuffer

/**
 * A byte buffer with no bytes.
 */
private val emptyBuffer: ByteBuffer = ByteBuffer.allocate(0)

/**
 * Get an empty byte buffer.
 */
fun getEmptyBuffer(): ByteBuffer = emptyBuffer

/**
 * Write a long into a specified offset in a byte array, most significant byte first
 */
fun ByteArray.writeLong(offset: Int, data: Long) {
    // Big-endian order: 0x0102030405060708L at offset 0 gives bytes 01 02 03 04 05 06 07 08. The
    // array needs offset + 8 bytes.
    for (i in 0 until 8) {
        this[i + offset] = (data ushr ((7 - i) * 8)).toByte()
    }
}

/**
 * Write a short into a specified offset in a byte array, most significant byte first
 */
fun ByteArray.writeShort(offset: Int, data: Short) {
    val i0 = offset + 0
    val i1 = offset + 1
    // toByte keeps the low 8 bits, so 0x1234 writes 0x12 and then 0x34.
    this[i0] = (data.toInt() ushr (8 * (1 - 0))).toByte()
    this[i1] = (data.toInt() ushr (8 * (1 - 1))).toByte()
}
