/*
 * Fills one video message row. bind loads the shared image into the thumbnail with Glide and shows
 * the message's duration and state text. It then sets a card click listener that starts playback
 * of the message's content text through the launcher. Holders are reused, so bind must run for
 * each new item to replace the previous item's listener.
 */
package app.teldetra.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.teldetra.ui.formatMinutesSeconds
import app.chat.binding.VideoMessageBinding
import app.chat.session.SessionDetailsUiState.SessionDetailsState.ChatMessageHolder
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.bumptech.glide.Glide
import app.resources2.DrawableRes

internal class VideoPlaybackViewHolder(
    private val binding: VideoMessageBinding,
    private val videoPlaybackLauncher: VideoPlaybackLauncher
) : RecyclerView.ViewHolder(binding.root) {

    private fun onPlayClicked(
        viewHolder: VideoPlaybackViewHolder,
        binding: VideoMessageBinding,
        chatMessageHolder: ChatMessageHolder,
        view: View
    ) {
        // The card's context starts playback, and the message content text is passed as the only
        // launch parameter.
        viewHolder.videoPlaybackLauncher.launch(
            binding.cardView.context,
            VideoPlaybackLauncher.Params(chatMessageHolder.chatMessage.content.text)
        )
    }

    fun bind(
        chatMessageHolder: ChatMessageHolder,
        teldetraImageUrl: String
    ) {
        // The same drawable is shown while loading and when the load fails.
        val placeholderDrawable = DrawableRes.zaltedor_ic_teldetra_placeholder_square
        Glide.with(binding.teldetraImage.context)
            .load(teldetraImageUrl)
            .placeholder(placeholderDrawable)
            .error(placeholderDrawable)
            .into(binding.teldetraImage)

        // The duration is converted to Int before formatting as minutes and seconds.
        binding.durationText.text = chatMessageHolder.chatMessage.duration.toInt().formatMinutesSeconds()
        binding.timeStampText.text = chatMessageHolder.messageState


        // The lambda captures this bind call's holder, so a recycled row plays the message it
        // currently shows.
        binding.cardView.setOnClickListener { view ->
            onPlayClicked(
                viewHolder = this,
                binding = binding,
                chatMessageHolder = chatMessageHolder,
                view = view
            )
        }
    }
}
