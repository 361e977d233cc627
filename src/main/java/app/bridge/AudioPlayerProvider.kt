/*
 * Declares one read-only property through which implementers supply their AudioPlayerController.
 */
package app.bridge

import com.zaltedor.data.media.AudioPlayerController

/**
 * Exposes the [AudioPlayerController].
 */
interface AudioPlayerProvider {
    val audioPlayerController: AudioPlayerController
}
