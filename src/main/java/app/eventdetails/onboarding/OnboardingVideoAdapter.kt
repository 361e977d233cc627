/*
 * Shows onboarding video cards in which a single card is normally expanded and watched videos
 * carry a tick. The items are mutable: bind reads their expansion and play status, while taps and
 * completion signals change those flags and then call notifyItemChanged to redraw. updateSelection
 * handles both taps and completion. When the expanded video completes, it collapses that card and
 * posts the next one to open after 1300 ms on a main-thread handler. Detaching any holder removes
 * that pending post. previousSelection tracks the expanded position and is reported through
 * onExpand.
 */
package app.eventdetails.onboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandableLottieCardBinding
import app.fenterio.onboarding.OnboardingVideoItem
import app.fenterio.onboarding.VideoData
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.VideoStates

class OnboardingVideoAdapter(
    private val fenteRioOnboardingVideoItem: List<OnboardingVideoItem>,
    private val context: Context,
    val trackSectionClick: (String) -> Unit,
    private val previousSelect: Int,
    private val onExpand: (Int) -> Unit,
    val onPlayBtnClicked: (VideoData) -> Unit,
) : RecyclerView.Adapter<OnboardingVideoAdapter.OnboardingViewHolder>() {

    /**
     * Holds the most recently posted auto-advance so it can be removed when a view detaches.
     */
    private var pendingRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts from the position the caller restored, and only selectItem changes it afterwards.
     */
    var previousSelection = previousSelect
        private set

    inner class OnboardingViewHolder(private val binding: ExpandableLottieCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OnboardingVideoItem, position: Int) {
            binding.titleText.text = item.getIndex().toString()
            binding.bodyText.text = item.getVideoTitle()
            Glide.with(context).load(item.getHorizontalThumbnail()).into(binding.imageView)
            binding.bodyText.setOnClickListener { onSectionClick(position, this@OnboardingVideoAdapter,it) }
            binding.closeIcon.setOnClickListener {
                onPlayClick(item, position)
            }

            // Set default text style for titles and body
            binding.bodyText.setTextAppearance(R.style.Text_16_Grey_18_Medium)
            // Holders are recycled, so every style is reset here before status and expansion
            // apply. Without this reset, a previous item's look would carry over.
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_18))
            binding.shapeImageView.setImageResource(R.drawable.circular_onboarding_video_index_shape)
            binding.titleText.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE

            // Any started status hides the index number. A status that is not yet
            // ALREADY_COMPLETED, such as the COMPLETED set in updateSelection, plays the tick once
            // and is promoted in the backing list, so later rebinds show the final frame through
            // progress 1 and do not replay it.
            if (item.getVideoPlayStatus() != VideoStates.NOT_STARTED) {
                binding.titleText.visibility = View.GONE
                binding.bodyText.setTextAppearance(R.style.Text_16_SecondaryTextColor_Medium)
                binding.shapeImageView.setImageResource(R.color.grey_18)
                if(item.getVideoPlayStatus() !=  VideoStates.ALREADY_COMPLETED){
                    fenteRioOnboardingVideoItem[position].setVideoPlayStatus(VideoStates.ALREADY_COMPLETED)
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.setAnimation(R.raw.zalvara_live_onboading_video_tick)
                    binding.animationView.playAnimation()
                }
                else{
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.progress = 1F
                }
            }

            // This runs after the status styling, so an expanded card's bold body style overrides
            // the watched style.
            if (item.isExpanded()) {
                // Expanded state: set different text appearance
                binding.bodyText.setTextAppearance(R.style.Text_16_PrimaryTextColor_RobotoBold)
                binding.titleText.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                binding.shapeImageView.setImageResource(R.color.grey_18)
                binding.expandableLayout.expand(true)
            } else {
                // Collapsed state: collapse the section
                binding.expandableLayout.setDuration(700)
                binding.expandableLayout.collapse(true)
            }
        }

        private fun onPlayClick(item: OnboardingVideoItem, position: Int) {
            // The index sent is the adapter position, not item.getIndex().
            onPlayBtnClicked(VideoData(thumbnail = item.getThumbnail(), url =  item.getVideoURL(), index = position))
        }

        private fun onSectionClick(position: Int, adapter: OnboardingVideoAdapter, v: View){
            // Tapping the card that is already expanded only records tracking. Any other tap goes
            // through updateSelection's else branch, which collapses the old card and expands this
            // one.
            if(position != adapter.previousSelection){
                adapter.updateSelection(position)
            }
            adapter.trackSectionClick.invoke("zalvara_live_onboarding_section_click")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        val binding = DataBindingUtil.inflate<ExpandableLottieCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.zalvara_live_onboarding_video_item,
            parent,
            false
        )
        return OnboardingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(fenteRioOnboardingVideoItem[position], position)
    }

    override fun getItemCount() = fenteRioOnboardingVideoItem.size

    /**
     * Example: card 2 is expanded and isVideoCompleted is true. Card 2 is marked COMPLETED unless
     * it is already ALREADY_COMPLETED, then collapsed, and card 3 opens 1300 ms later. On the last
     * card, selectItem's bound check leaves everything collapsed. With false, or when the card at
     * position is not expanded, previousSelection collapses and position expands at once.
     */
    fun updateSelection(position: Int = previousSelection, isVideoCompleted: Boolean = false) {
        if (fenteRioOnboardingVideoItem[position].isExpanded() && isVideoCompleted) {
            if (fenteRioOnboardingVideoItem[position].getVideoPlayStatus() != VideoStates.ALREADY_COMPLETED) {
                fenteRioOnboardingVideoItem[position].setVideoPlayStatus(VideoStates.COMPLETED)
            }
            clearPlaying(position)
            // Open the next video after a short pause
            val runnable = Runnable { selectItem(position + 1) }
            pendingRunnable = runnable
            handler.postDelayed(runnable, 1300)
        } else {
            clearPlaying(previousSelection)
            selectItem(position)
        }
    }

    override fun onViewDetachedFromWindow(holder: OnboardingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching any single holder, for example one scrolled off screen, cancels the pending
        // auto-advance for the whole list.
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun clearPlaying(position: Int) {
        // Positions outside the list are ignored, so an out-of-range previousSelection is harmless
        // here.
        if (position < fenteRioOnboardingVideoItem.size && position >= 0) {
            fenteRioOnboardingVideoItem[position].setExpanded(false)
            notifyItemChanged(position)
        }
    }

    private fun selectItem(position: Int) {
        // Only the upper bound is checked. This lets position + 1 past the end do nothing after
        // the last video completes.
        if (position < fenteRioOnboardingVideoItem.size) {
            fenteRioOnboardingVideoItem[position].setExpanded(true)
            previousSelection = position
            // The delegate stores this value so that the next adapter it builds starts with the
            // same card expanded.
            onExpand.invoke(previousSelection)
            notifyItemChanged(position)
        }
    }

}
