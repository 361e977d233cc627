/*
 * Fills a chat message row with its timestamp and an mm:ss duration. A tap on the card shows a
 * short toast saying playback is unavailable during an ongoing session.
 */
package video.adapter

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AudioMessageBinding
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import java.util.Locale

class VideoViewHolder(
    private val binding: AudioMessageBinding,
    private val videoPlaybackLauncher: VideoPlaybackLauncher
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatMessageHolder) {
        binding.apply {
            timeStampText.text = item.timeStamp
            durationText.text = formatDuration(item.chatMessage.duration.toInt())

            cardView.setOnClickListener {
                showBlockedToast(it)
            }
        }
    }

    private fun showBlockedToast(view: View) {
        Toast.makeText(
            binding.cardView.context,
            "Cannot play during ongoing session",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Splits the seconds into minutes and seconds, each zero-padded to two digits. Minutes are not
     * capped, so 125 gives 02:05 and 3725 gives 62:05. Locale.ENGLISH keeps the digits ASCII
     * whatever the device locale.
     */
    private fun formatDuration(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, remainingSeconds)
    }
}
