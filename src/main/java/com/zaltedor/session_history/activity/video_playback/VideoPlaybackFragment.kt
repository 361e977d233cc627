/*
 * Connects the activity's shared player to this fragment's player and control views. Playback
 * starts only when the play button is pressed, after the thumbnail and overlay are hidden. A
 * player listener shows a spinner while the player is buffering.
 */
package com.zaltedor.session_history.activity.video_playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import app.chat.binding.VideoPlaybackBinding2

/** The player of VideoPlaybackActivity: its video starts on the play button and shows while buffering. */
class VideoPlaybackFragment : Fragment() {

    lateinit var binding: VideoPlaybackBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoPlaybackBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be VideoPlaybackActivity with playerManager already set; any other host
        // fails this cast.
        val player = (requireActivity() as VideoPlaybackActivity).playerManager.getPlayerInstance()
        binding.exoplayer.player = player
        binding.exoplayerControlView.player = player
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The spinner shows only in STATE_BUFFERING and hides for idle, ready and ended.
                binding.pbBuffering.isVisible = playbackState == Player.STATE_BUFFERING
            }
        })
        binding.ivPlayButton.setOnClickListener {
            binding.ivPlayButton.isVisible = false
            binding.imgThumbNail.isVisible = false
            binding.overlay.isVisible = false
            // prepare runs here rather than on creation, so nothing loads until the member presses
            // play.
            player.prepare()
            player.play()
        }
        // Back goes through the activity's dispatcher, so any registered back callbacks still
        // apply.
        binding.imageViewBackArrow.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
