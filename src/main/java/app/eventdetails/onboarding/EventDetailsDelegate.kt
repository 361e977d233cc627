/*
 * Supplies a list delegate that renders an OnboardingVideos item as a nested RecyclerView of video
 * cards driven by OnboardingVideoAdapter. Each bind builds a fresh adapter and starts one
 * coroutine in the fragment's view lifecycle scope that collects the item's video-completed flow
 * and forwards each value to the adapter's updateSelection. The job field is shared by all binds,
 * so only the newest collector stays active, and cancelJob lets the owner stop it. Play taps are
 * forwarded to the caller and tracked.
 */
package app.eventdetails.onboarding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.FenteRioOnboardingVideosBinding
import app.fenterio.onboarding.OnboardingVideoItem
import app.fenterio.onboarding.OnboardingVideos
import app.fenterio.onboarding.VideoData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.matches.listing.ListItem

class EventDetailsDelegate {

    /**
     * Holds the collector started by the latest bind and is replaced on every bind.
     */
    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun createDelegate(
        tracker: EventDetailsListingAdapterStates.CTAClickTracker,
        onPlayBtnClicked: (VideoData) -> Unit,
        parentFrag: Fragment
    ): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<OnboardingVideos, ListItem, FenteRioOnboardingVideosBinding>(
            { l, p ->
                FenteRioOnboardingVideosBinding.inflate(l, p, false)
            },
            { data, _, _ ->
                data is OnboardingVideos
            },
            { parent ->
                LayoutInflater.from(parent.context)
            }
        ) {
            // These variables live once per view holder, so they persist across rebinds. The list
            // is taken from the first bound item and reused afterwards, which keeps the expansion
            // and play flags the adapter mutated.
            var items: List<OnboardingVideoItem> = listOf()
            // Updated through onExpand so that a rebuilt adapter reopens the card that was last
            // expanded.
            var previousSelect = 0
            bind {
                if (items.isEmpty()) items = item.getVideos()
                val adapter = OnboardingVideoAdapter(
                    fenteRioOnboardingVideoItem = items,
                    context = context,
                    trackSectionClick = {
                        tracker.trackEvent(it)
                    },
                    previousSelect = previousSelect,
                    {
                        previousSelect = it
                    },
                    {
                        onPlayBtnClicked(it)
                        tracker.trackEvent("zalvara_live_onboarding_video_play_clicked")
                    }
                )
                // Cancelling first means that completion events reach only the newest adapter and
                // not the adapters from earlier binds.
                job?.cancel()
                val flow = item.getVideoCompleted().onEach {
                    // Called with only isVideoCompleted, so the position defaults to the adapter's
                    // previousSelection, which is the expanded card.
                    adapter.updateSelection(isVideoCompleted = it)
                }
                job = flow.launchIn(parentFrag.viewLifecycleOwner.lifecycleScope)
                binding.videosList.apply {
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                    // Turning off change animations stops notifyItemChanged from cross-fading
                    // cards while they expand or collapse.
                    val gd = itemAnimator as SimpleItemAnimator
                    gd.supportsChangeAnimations = false
                }
            }
        }
    }

}
