/*
 * Mutable audio settings, defaulting to 16 kHz mono 16-bit PCM.
 */
package wave.audio

import android.media.AudioFormat

data class WaveConfig(
    var sampleRate: Int = 16000,
    var channels: Int = AudioFormat.CHANNEL_IN_MONO,
    var audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT
)
