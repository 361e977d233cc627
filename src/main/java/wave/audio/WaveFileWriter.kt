package wave.audio

import android.media.AudioFormat
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile

/**
 * Fills in the header of a WAV file whose PCM data was already written after a 44-byte reserved
 * area.
 */
class WaveFileWriter constructor(
    private val filePath: String,
    private val waveConfig: WaveConfig
) {
    /**
     * The result is always 44 bytes, matching the offset that writeHeader subtracts.
     */
    private fun buildHeader(
        totalAudioLen: Long,
        totalDataLen: Long,
        longSampleRate: Long,
        channels: Int,
        byteRate: Long,
        bitsPerSample: Int
    ): ByteArray {
        // Multi-byte fields are little-endian, low byte first. Only the low 32 bits of each size
        // are kept, so lengths of 4 GiB or more wrap.
        return byteArrayOf(
            // "RIFF"
            'R'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(), 'F'.code.toByte(),
            // WAV File size (total size - 8 so we exclude 8 bytes for "RIFF & file size)
            (totalDataLen and 0xffL).toByte(),
            ((totalDataLen shr 8) and 0xffL).toByte(),
            ((totalDataLen shr 16) and 0xffL).toByte(),
            ((totalDataLen shr 24) and 0xffL).toByte(),
            // "WAVE"
            'W'.code.toByte(), 'A'.code.toByte(), 'V'.code.toByte(), 'E'.code.toByte(),
            // "fmt "
            'f'.code.toByte(), 'm'.code.toByte(), 't'.code.toByte(), ' '.code.toByte(),
            // Length of format data as listed above
            16, 0, 0, 0,
            // Type of format (1 is PCM)
            1, 0,
            // Number of channels
            channels.toByte(), 0,
            // Sample Rate
            (longSampleRate and 0xffL).toByte(),
            ((longSampleRate shr 8) and 0xffL).toByte(),
            ((longSampleRate shr 16) and 0xffL).toByte(),
            ((longSampleRate shr 24) and 0xffL).toByte(),
            // Byte Rate
            (byteRate and 0xffL).toByte(),
            ((byteRate shr 8) and 0xffL).toByte(),
            ((byteRate shr 16) and 0xffL).toByte(),
            ((byteRate shr 24) and 0xffL).toByte(),
            // Block alignment (channel * bitsPerSample / 8)
            (channels * (bitsPerSample / 8)).toByte(), 0,
            // Bits per sample
            bitsPerSample.toByte(), 0,
            // "data" marker
            'd'.code.toByte(), 'a'.code.toByte(), 't'.code.toByte(), 'a'.code.toByte(),
            // Data size (total size - 44 so we exclude the whole header)
            (totalAudioLen and 0xffL).toByte(),
            ((totalAudioLen shr 8) and 0xffL).toByte(),
            ((totalAudioLen shr 16) and 0xffL).toByte(),
            ((totalAudioLen shr 24) and 0xffL).toByte()
        )
    }

    /**
     * Overwrites the first 44 bytes in place, using sizes taken from the current file length, so
     * call it after all audio is written. One second at the defaults gives a 32044-byte file,
     * 32000 data bytes and a RIFF size of 32036. A file shorter than 44 bytes yields negative
     * sizes.
     */
    fun writeHeader() {
        val wavFile = File(filePath)
        // Get the total size of the file
        val wavFileSize = FileInputStream(wavFile).use { it.channel.size() }
        // Calculate size of total audio (subtract the 44-byte header from the total file size)
        val pcmAudioByteCount = wavFileSize - 44
        // Minus 8 we exclude 8 bytes for "RIFF" And Wav File Size Description
        val totalWavFileSize = pcmAudioByteCount + 36
        // Any mask other than mono is treated as two channels.
        val channels = if (waveConfig.channels == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        // This is bytes per second. With the defaults it is 16 * 16000 * 1 / 8 = 32000.
        val byteRate = bitsPerSample(waveConfig.audioEncoding) * waveConfig.sampleRate * channels / 8
        // Create the WAVE file header
        val header = buildHeader(
            pcmAudioByteCount,
            totalWavFileSize,
            waveConfig.sampleRate.toLong(),
            channels,
            byteRate.toLong(),
            bitsPerSample(waveConfig.audioEncoding)
        )
        // Mode "rw" keeps the existing audio bytes, so only the header region is replaced.
        val audioFileRandomAccess = RandomAccessFile(File(filePath), "rw")
        audioFileRandomAccess.seek(0)
        audioFileRandomAccess.write(header)
        audioFileRandomAccess.close()
    }
}
