/*
 * Maps a PCM encoding to bits per sample; unknown encodings give 16.
 */
package wave.audio

import android.media.AudioFormat

fun bitsPerSample(audioEncoding: Int): Int {
    return when (audioEncoding) {
        AudioFormat.ENCODING_PCM_16BIT -> 16
        AudioFormat.ENCODING_PCM_8BIT -> 8
        else -> 16
    }
}
