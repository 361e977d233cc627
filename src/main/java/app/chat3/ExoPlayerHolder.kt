/*
 * Wraps one ExoPlayer, built lazily on first use of player, play, stop or release, from the held
 * Context's application context and a short-buffer load control. play loads a progressive source
 * for a URL, stop halts playback, and release frees the player and drops the Context.
 */
package app.chat3

import android.content.Context
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.common.MediaItem

class ExoPlayerHolder(context: Context?) {

    private var context: Context? = context

    private fun requirePlayer(): ExoPlayer = playerLazy.value
    private val appContext: Context
        get() = context!!.applicationContext

    private val playerLazy: Lazy<ExoPlayer> = lazy {
        // Buffers between 2 s and 5 s of media, needs 1.5 s to start playback and 2 s to resume
        // after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                2_000,
                5_000,
                1_500,
                2_000
            )
            .build()

        ExoPlayer.Builder(appContext)
            .setLoadControl(loadControl)
            .build()

    }

    val player: ExoPlayer
        get() = requirePlayer()


    fun release() {
        requirePlayer().release()
        context = null
    }

    /**
     * Only replaces the media source; prepare and playWhenReady are not called here.
     */
    fun play(videoUrl: String) {
        requirePlayer().apply {
            setMediaSource(
                ProgressiveMediaSource.Factory(DefaultDataSourceFactory(appContext))
                    .createMediaSource(
                        MediaItem.fromUri(videoUrl)
                    )
            )
        }
    }

    fun stop() {
        requirePlayer().stop()
    }
}
