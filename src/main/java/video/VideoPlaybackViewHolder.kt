/*
 * Fills an audio-message row with its timestamp and formatted duration, and makes the card open
 * playback with the message text as the launch parameter.
 */
package video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AudioMessageBinding
import app.chat.session.SessionDetailsUiState.SessionDetailsState.ChatMessageHolder
import teldetra.ui.formatMinutesSeconds
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher

class VideoPlaybackViewHolder(
    private val binding: AudioMessageBinding,
    private val videoPlaybackLauncher: VideoPlaybackLauncher,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatMessageHolder) {
        binding.apply {
            timeStampText.text = item.configData
            durationText.text =
                formatMinutesSeconds(item.teldetra.duration.toInt())
            // The listener is set again on every bind, so a recycled holder launches the text of
            // the item it currently shows rather than an earlier one.
            cardView.setOnClickListener {
                onItemClicked(item, it)
            }
        }
    }

    private fun VideoPlaybackViewHolder.onItemClicked(item: ChatMessageHolder, view: View) {
        // The card's own context starts playback, and the message text is the only value passed in
        // Params.
        videoPlaybackLauncher.launch(
            binding.cardView.context, VideoPlaybackLauncher.Params(
                item.teldetra.message.text
            )
        )
    }
}
