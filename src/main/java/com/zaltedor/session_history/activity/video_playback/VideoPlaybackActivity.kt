/*
 * Plays the video URL passed in the launch params. The player manager it creates is shared with
 * VideoPlaybackFragment and released when the activity is destroyed.
 */
package com.zaltedor.session_history.activity.video_playback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import app.chat.binding.VideoPlaybackBinding
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import video.player.ExoPlayerManager

/** Plays the video of a chat message, opened by VideoPlaybackLauncherImpl. */
class VideoPlaybackActivity : AppCompatActivity() {

    lateinit var binding: VideoPlaybackBinding
    lateinit var playerManager: ExoPlayerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was opened without params.
        val params = requireNotNull(
            IntentCompat.getParcelableExtra(intent, "params", VideoPlaybackLauncher.Params::class.java)
        )
        // Assigned before setContentView because VideoPlaybackFragment reads it from this activity
        // when its view is created.
        playerManager = ExoPlayerManager(this)
        playerManager.playVideo(params.videoUrl)
        binding = VideoPlaybackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // Frees the player shared with the fragment.
        playerManager.releasePlayer()
        super.onDestroy()
    }
}
