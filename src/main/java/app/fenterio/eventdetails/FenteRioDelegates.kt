/*
 * Shows a fade-in helper and a list adapter delegate for FenteRioStaticInfoData rows. Each row
 * binds a ViewPager2 video carousel through RecyclerBinder, adds a dots indicator and shows an
 * interest button. Tapping a video card passes its URL and thumbnail to playVideo and scrolls the
 * pager to that card. Tapping the button passes true to saveInterest and replaces the bottom
 * container with a saved-response text. idx is shared by the click handlers of one view holder.
 */
package app.fenterio.eventdetails

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.MarginPageTransformer
import carousel.RecyclerBinder
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates.FenteRioStaticInfoData
import app.databinding.FenteRioStaticInfoBinding
import html.ViewTextUtils
import insets.dpToPx
import app.matches.listing.ListItem

/**
 * Animates alpha from 0 to 1 over 1000 ms by default. fillAfter keeps the view fully opaque once
 * the animation ends.
 */
fun View.fadeIn(durationMillis: Long = 1000) {
    val fadeIn = AlphaAnimation(0f, 1f).apply {
        this.duration = durationMillis
        fillAfter = true
    }
    startAnimation(fadeIn)
}

fun createFenteRioDelegate(
    playVideo: (Pair<String, String>) -> Unit,
    saveInterest: (Boolean) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FenteRioStaticInfoData, ListItem, FenteRioStaticInfoBinding>(
    { layoutInflater, parent -> FenteRioStaticInfoBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is FenteRioStaticInfoData },
    {
        // Declared once per view holder, outside bind, so the value lasts across rebinds until the
        // next card click overwrites it.
        var idx = 0
        bind {
            RecyclerBinder.bindItems(
                binding.vpVideos,
                item.list,
                R.layout.zalvara_live_static_info_item
            ) { value ->
                val videoThumb = findViewById<ImageView>(R.id.img_thumb_nail)
                findViewById<CardView>(R.id.video_container).setOnClickListener {
                    // indexOf returns the first equal element, so with duplicate entries both
                    // playback and scrolling target the first match.
                    idx = item.list.indexOf(value)
                    playVideo(item.list[idx].videoUrl to item.list[idx].thumbnail)
                    binding.vpVideos.setCurrentItem(idx, true)
                }
                findViewById<TextView>(com.appsflyer.R.id.title).text = value.title
                Glide.with(itemView.context).load(value.horizontalThumbnail).into(videoThumb)
            }
            // The HTML-formatted text is set on every bind, whether or not it is visible yet.
            ViewTextUtils.setHtmlText(binding.txtResponseSaved, getString(R.string.zalvara_live_user_interest_saved))
            // Hides the bottom container and fades in the saved text so the button cannot be seen
            // again for this bind.
            binding.button.setOnClickListener {
                saveInterest(true)
                binding.txtResponseSaved.visibility = View.VISIBLE
                binding.txtResponseSaved.fadeIn()
                binding.bottomContainer.visibility = View.GONE
            }
            // An already-saved interest gives the same end state as a click, without the fade.
            if (item.hasUserGivenInterest) {
                binding.txtResponseSaved.visibility = View.VISIBLE
                binding.bottomContainer.visibility = View.GONE
            }
            // Keeps one page on each side built so the neighbouring pages can show.
            binding.vpVideos.offscreenPageLimit = 1
            // 2 dp is converted to pixels by dpToPx, and MarginPageTransformer uses that value as
            // the gap between pages.
            val nextItemVisibleDp = 2f
            val currentItemHorizontalMargin = nextItemVisibleDp
            val pageTranslationX = binding.vpVideos.context.run {
                dpToPx(this, currentItemHorizontalMargin)
            }
            val pageTransformer = MarginPageTransformer(pageTranslationX)
            binding.vpVideos.setPageTransformer(pageTransformer)
            // Runs after the pager is configured so the indicator tracks its pages.
            binding.dotsIndicator.setViewPager2(binding.vpVideos)
        }
    },
    { parent -> LayoutInflater.from(parent.context) }
)
