/*
 * Fills a video chat message row. Glide loads the image URL into the thumbnail and shows a
 * placeholder drawable while loading or on error. The row also shows the formatted duration and
 * the timestamp text. A card click shows a short toast.
 */
package app.videocall.adapter

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState.ChatScreenState.ChatMessageHolder
import app.chat.binding.VideoMessageBinding
import app.resources2.DrawableRes
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.bumptech.glide.Glide
import java.util.Locale

class VideoCallViewHolder(
    private val binding: VideoMessageBinding,
    private val videoPlaybackLauncher: VideoPlaybackLauncher
) : RecyclerView.ViewHolder(binding.root) {


    private fun showOngoingSessionWarning(view: View) {
        Toast.makeText(
            binding.cardView.context,
            "Cannot play during ongoing session",
            Toast.LENGTH_SHORT
        ).show()
    }

    fun bind(
        item: ChatMessageHolder,
        teldetraImageUrl: String
    ) {

        Glide.with(binding.teldetraImage.context)
            .load(teldetraImageUrl)
            .error(DrawableRes.zaltedor_ic_teldetra_placeholder_square)
            .placeholder(DrawableRes.zaltedor_ic_teldetra_placeholder_square)
            .into(binding.teldetraImage)
        // The duration is truncated to Int before formatting, so a value of 125 shows "02:05".
        binding.durationText.text= formatDuration(item.chatMessage.duration.toInt())
        binding.timeStampText.text=item.timeStamp


        // Tapping the card never starts playback; it only shows the session notice.
        binding.cardView.setOnClickListener {
            showOngoingSessionWarning(it)
        }
    }


    /**
     * Splits seconds into minutes and seconds, each padded to two digits. Minutes are not capped,
     * so 3725 gives "62:05". Locale.ENGLISH keeps ASCII digits whatever the device locale.
     */
    fun formatDuration(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format(Locale.ENGLISH,
            "%02d:%02d",
            minutes,
            remainingSeconds
        )
    }

}
