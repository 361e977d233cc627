/*
 * Records microphone audio on a background thread into a WAV file. startRecording opens an
 * AudioRecord with the platform's minimum buffer size, optionally attaches a noise suppressor, and
 * starts a writer thread that reserves the header bytes, appends each buffer it reads and reports
 * that buffer's peak. The volatile isRecording flag is the only state the two threads share.
 * stopRecording must follow startRecording: it clears the flag, joins the writer so the file is
 * closed, releases the recorder and only then writes the header.
 */
package wave.audio

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.NoiseSuppressor
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * Records the microphone into a WAV file at filePath, as waveConfig describes: a 44-byte header
 * area, then the PCM data, the header filled in by WaveFileWriter once recording stops.
 * onAmplitudeListener gets the peak level of each buffer read.
 */
class WaveRecorder(private val filePath: String) {

    /**
     * Read at start and again by the header writer in stopRecording, so changing it while
     * recording makes the header disagree with the recorded data.
     */
    var waveConfig: WaveConfig = WaveConfig()
    var noiseSuppressorActive: Boolean = false
    var onAmplitudeListener: ((Int) -> Unit)? = null

    private var audioRecorder: AudioRecord? = null
    private var noiseSuppressor: NoiseSuppressor? = null
    private var writer: Thread? = null

    @Volatile
    private var isRecording = false

    @SuppressLint("MissingPermission")
    fun startRecording() {
        val bufferSize = AudioRecord.getMinBufferSize(waveConfig.sampleRate, waveConfig.channels, waveConfig.audioEncoding)
        val recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            waveConfig.sampleRate,
            waveConfig.channels,
            waveConfig.audioEncoding,
            bufferSize
        )
        if (noiseSuppressorActive && NoiseSuppressor.isAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(recorder.audioSessionId)
        }
        audioRecorder = recorder
        // Set before the writer thread starts; otherwise its loop could see false and close the
        // file at once.
        isRecording = true
        recorder.startRecording()
        writer = thread { writeAudioData(recorder, bufferSize) }
    }

    private fun writeAudioData(recorder: AudioRecord, bufferSize: Int) {
        val buffer = ByteArray(bufferSize)
        FileOutputStream(File(filePath)).use { output ->
            output.write(ByteArray(44))
            while (isRecording) {
                val read = recorder.read(buffer, 0, buffer.size)
                if (read > 0) {
                    output.write(buffer, 0, read)
                    // Runs on the writer thread, not the main thread, once per non-empty read.
                    onAmplitudeListener?.invoke(peakAmplitude(buffer, read))
                }
            }
        }
    }

    private fun peakAmplitude(buffer: ByteArray, length: Int): Int {
        var peak = 0
        if (bitsPerSample(waveConfig.audioEncoding) == 16) {
            // Samples are little-endian pairs, and stopping at length - 1 skips a trailing odd
            // byte. For example, bytes 0x10 and 0xFF give 0x10 or (-1 shl 8) = -240, and the peak
            // is 240.
            for (i in 0 until length - 1 step 2) {
                val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
                peak = maxOf(peak, abs(sample.toShort().toInt()))
            }
        } else {
            // 8-bit PCM is unsigned and centred on 128, so byte 0x00 counts as 128 and byte 0x80
            // counts as 0.
            for (i in 0 until length) peak = maxOf(peak, abs((buffer[i].toInt() and 0xff) - 128))
        }
        return peak
    }

    /** Does nothing unless recording; once the data is written, fills in the WAV header. */
    fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        // Joining first ends the read loop and closes the file before the recorder is released and
        // before the header is written over the reserved bytes.
        writer?.join()
        audioRecorder?.run {
            stop()
            release()
        }
        noiseSuppressor?.release()
        audioRecorder = null
        noiseSuppressor = null
        WaveFileWriter(filePath, waveConfig).writeHeader()
    }
}
