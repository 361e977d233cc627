/*
 * Owns one lazily built ExoPlayer with short buffer settings and plays progressive media from a
 * URL. The player is created on the first call to any public method, using the application context
 * of the stored context. releasePlayer releases the player and drops the context, so every other
 * call has to come before it.
 */
package video.player

import android.content.Context
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.common.MediaItem

class ExoPlayerManager(context: Context) {
    /**
     * Held as nullable so releasePlayer can drop the reference.
     */
    private var context: Context? = context
    /**
     * lazy uses synchronized initialization by default, so concurrent first calls build only one
     * player.
     */
    private val playerLazy = lazy {
        // Keeps 2 to 5 seconds of media buffered; playback starts once 1.5 s is buffered, or 2 s
        // after a rebuffer.
        DefaultLoadControl.Builder()
            .setBufferDurationsMs(/* minBufferMs = */ 2_000, /* maxBufferMs = */ 5_000,
                /* bufferForPlaybackMs = */ 1_500, /* bufferForPlaybackAfterRebufferMs = */ 2_000)
            .build().let { developmentLoadControl ->
                ExoPlayer.Builder(requireAppContext()).setLoadControl(developmentLoadControl).build()
            }
    }
    private val player: ExoPlayer
        get() = playerLazy.value

    // Fails once the player has been released and the context cleared
    private fun requireAppContext(): Context = context!!.applicationContext

    fun getPlayerInstance(): ExoPlayer {
        return player
    }

    /**
     * Called before any other use, this first builds the player only to release it.
     */
    fun releasePlayer() {
        player.release()
        context = null
    }

    fun playVideo(videoUrl: String) {
        // A new data source factory is built from the application context on each call.
        val dataSourceFactory = DefaultDataSourceFactory(requireAppContext())
        // This only sets the source; the player is not prepared or started here.
        player.setMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl)))
    }

    fun stopPlayback() {
        player.stop()
    }

}
