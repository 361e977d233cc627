/*
 * Renders a CompleteProfileCarouselCard row of the matches list as a nested horizontal,
 * page-snapping RecyclerView backed by CarouselCardsAdapter. When every card is done, the holder
 * fades in an animated success header, then after 3000 ms slides the row out and reports its
 * position to onRemoveListener. After each single submission, it re-runs its scroll listener so
 * the card now in view is reported. Seen tracking combines three maps: seenPositions (outer
 * positions already bound), seenFlags (per card type, armed on first bind and disarmed once sent)
 * and seenEvents (event names), with events sent through the handler's trackEvent.
 */
package app.banner.completeprofile

import android.graphics.drawable.Animatable
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.banner.CompleteYourProfileBannerHandler
import app.databinding.ProfileCompletionMultipleCardsBinding
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches_listing.presentation.fragment.delegates.profile_completion_carousel.profile_cards_carousel.nested_delegates.model.tracking.TrackingSeenNoDetailsCardType
import com.zalvara.android.utils.IViewHolder
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import dalbetix.CompleteProfileCarouselCard

class ProfileCarouselDelegate(
    private val onItemClick: (Int, ICompleteYourProfileCardData, CompleteYourProfileFieldSet) -> Unit,
    private val clickListener: CompleteYourProfileBannerHandler,
    private val onRemoveListener: (Int) -> Unit,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,

    ) : AdapterDelegate<List<ListItem>>() {
    /**
     * True means the next fully visible card of that type sends its seen event. The map is shared
     * by every holder this delegate creates.
     */
    val seenFlags: HashMap<TrackingSeenNoDetailsCardType, Boolean> = hashMapOf(
        TrackingSeenNoDetailsCardType.NoEducationDetailsCard to false,
        TrackingSeenNoDetailsCardType.NoEmployerDetailsCard to false,
        TrackingSeenNoDetailsCardType.NoEmploymentDetailsCard to false,
    )

    /**
     * Event names sent for each card type; a type with no entry or a blank name sends nothing.
     */
    val seenEvents: HashMap<TrackingSeenNoDetailsCardType, String> = hashMapOf(
        TrackingSeenNoDetailsCardType.NoEducationDetailsCard to "college_card_seen",
        TrackingSeenNoDetailsCardType.NoEmployerDetailsCard to "employer_card_seen",
        TrackingSeenNoDetailsCardType.NoEmploymentDetailsCard to "employment_card_seen",
    )

    /**
     * Keyed by outer adapter position and never cleared, so each position arms the flags only on
     * its first bind.
     */
    private val seenPositions: HashMap<Int, Boolean> = HashMap()

    override fun isForViewType(
        items: List<ListItem>,
        position: Int
    ): Boolean {
        return items[position] is CompleteProfileCarouselCard
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (holder is CarouselViewHolder) {
            // Marked before bindCards, so the flags are armed before the inner list is set and any
            // scroll reports arrive.
            markSeen(position)
            holder.bindCards(items[position] as CompleteProfileCarouselCard)
        }
    }

    private fun markSeen(position: Int) {
        // The first bind of a new position arms all three types at once, whatever cards the row
        // holds.
        if (seenPositions[position] == null) {
            seenPositions[position] = true
            seenFlags[TrackingSeenNoDetailsCardType.NoEducationDetailsCard] = true
            seenFlags[TrackingSeenNoDetailsCardType.NoEmployerDetailsCard] = true
            seenFlags[TrackingSeenNoDetailsCardType.NoEmploymentDetailsCard] = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileCompletionMultipleCardsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    /**
     * Inner, so it can reach the delegate's callbacks and seen maps.
     */
    inner class CarouselViewHolder(
        private val binding: ProfileCompletionMultipleCardsBinding
    ) :
        RecyclerView.ViewHolder(binding.container),
        IViewHolder {

        /**
         * Posted after the carousel completes; when the slide-out ends, it resets the header and
         * asks the outer list to drop this row.
         */
        private val slideOutRunnable = Runnable {
            try {
                val anim = AnimationUtils.loadAnimation(
                    binding.container.context,
                    R.anim.slide_out_left_default
                )
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        // Hides the success message first, so a reused holder starts without it.
                        clearResources()
                        onRemoveListener(absoluteAdapterPosition)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationStart(animation: Animation) {}
                })
                itemView.startAnimation(anim)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * One inner adapter and one scroll listener per holder, reused across binds.
         */
        private val adapter: CarouselCardsAdapter
        private val scrollListener: RecyclerView.OnScrollListener
        init {
            // Snapping settles one card at a time, which keeps the first completely visible
            // position meaningful.
            PagerSnapHelper().attachToRecyclerView(binding.cardsRecycler)
            val layoutManager = LinearLayoutManager(
                binding.cardsRecycler.context,
                RecyclerView.HORIZONTAL,
                false
            )
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns -1 while no card is fully visible; the range check below filters
                    // that out, as well as positions left stale by a removal.
                    val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Any inner position within the current cards reports.
                    if (pos >= 0 && pos < adapter.items.size)
                        sendCardSeenEvent(pos)
                }
            }
            adapter = CarouselCardsAdapter(
                onItemClick,
                clickListener,
                lifecycleCoroutineScope,
                {
                    // Animates the header's visibility change with a fade.
                    TransitionManager.beginDelayedTransition(binding.container, Fade(Fade.IN))
                    // Assumes the success icon's drawable implements Animatable; otherwise the
                    // cast throws.
                    val animatable = binding.headerCard.successIcon.drawable as Animatable
                    animatable.start()
                    binding.headerCard.successMessage.visibility = View.VISIBLE
                    binding.cardsRecycler.postDelayed(slideOutRunnable, 3000)
                },
                {
                    // Called directly with dummy deltas, which the listener ignores, to report the
                    // card that slid into view after a removal.
                    scrollListener.onScrolled(binding.cardsRecycler, -1, -1)
                }
            )
            binding.cardsRecycler.run {
                this.layoutManager = layoutManager
                addOnScrollListener(scrollListener)
            }
        }

        fun bindCards(cards: CompleteProfileCarouselCard) {
            // The adapter must be set before `items`, because attaching registers the delegates
            // that the items setter's notifyDataSetChanged relies on.
            binding.cardsRecycler.adapter = adapter
            // Copied into a new mutable list, so removals never touch the outer item's card list.
            // An empty list finishes the carousel immediately.
            adapter.items = cards.cards.toMutableList()
        }

        private fun sendCardSeenEvent(pos: Int) {
            val cardData = adapter.items[pos]
            // Card types without a tracking type return null and are ignored.
            val cardType = TrackingSeenNoDetailsCardType.fromCardData(cardData)
            cardType?.let {
                val event = seenEvents[it] ?: ""
                // Sends only while the type is armed, so each type reports once per arming.
                if (seenFlags[it] == true && event.isNotBlank()) {
                    clickListener.trackEvent(event, "matches")
                    // reset flag for a given card type if event was sent
                    seenFlags[it] = false
                }
            }
        }

        /**
         * Called before removal, so the row does not keep showing the success state.
         */
        override fun clearResources() {
            binding.headerCard.successMessage.visibility = View.GONE
        }
    }

}
