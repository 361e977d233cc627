/*
 * Builds the list row for past-event videos: a pager of video cards, each showing a thumbnail and
 * title. Tapping a card reports its index through playVideo and slides the pager to the next card.
 * The index kept for each row holder decides which page the pager shows when the row is bound
 * again.
 */
package app.ui.textexpand

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.MarginPageTransformer
import app.databinding.GlimpsePastEventsBinding
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData
import indicator.ScrollingIndicatorAttacher
import insets.dpToPx
import pager.bind

internal fun createGlimpseDelegate(
    playVideo: (Int) -> Unit
): AdapterDelegate<List<WaitingItem>> = adapterDelegateViewBinding<WaitingItem.PastEventsDetails, WaitingItem, GlimpsePastEventsBinding>(
    VideoBindingInflater,
    on = { item, _, _ ->
        item is WaitingItem.PastEventsDetails
    },
    block = {
        var position = 0

        fun showNextVideo(value: OnboardingVideoData, view: View) {
            // indexOf matches by equality, so with equal entries the first one's index is used.
            // The result goes into the holder-level position that the bind step reads.
            position = item.videos.indexOf(value)
            playVideo(position)
            // After the last video the pager goes back to the first one
            if (position == item.videos.size - 1) position = -1
            // Example with three videos: tapping index 2 plays video 2, sets position to -1 and
            // scrolls to page 0, while tapping index 0 scrolls to page 1.
            binding.vpVideos.setCurrentItem(position + 1, true)
        }

        bind {
            binding.vpVideos.bind(
                item.videos,
                R.layout.zalvara_live_glimpse_of_past_event_item
            ) { value ->
                findViewById<CardView>(R.id.video_container)
                    .setOnClickListener { showNextVideo(value, it); }
                findViewById<TextView>(com.appsflyer.R.id.title).text = value.title
                val thumbnail = findViewById<ImageView>(R.id.img_thumb_nail)
                Glide.with(itemView.context)
                    .load(value.thumbnail)
                    .into(thumbnail)
            }
            // Runs once per row bind, not per page bind, so a rebound row returns the pager to the
            // page after the last tapped video while swiping between pages stays free.
            binding.vpVideos.setCurrentItem(position + 1)
            binding.vpVideos.apply {
                // Keeps one neighbouring page on each side built, so the card a tap scrolls to is
                // already laid out.
                offscreenPageLimit = 1
                // The 2dp gap between pages is converted to pixels for the screen density.
                setPageTransformer(MarginPageTransformer(context.dpToPx(2f)))
                ScrollingIndicatorAttacher().attach(binding.pagerIndicator, binding.vpVideos)
            }

        }
    },
    layoutInflater = ParentInflater,
)
