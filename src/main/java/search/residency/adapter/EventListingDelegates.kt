/*
 * Builds the list delegate for event cards, which inflates FenteRioEventCardBinding for
 * EventCardItem rows. For each view holder, EventDelegateBinder gives a recycle callback and a
 * bind callback one shared map of expanded flags. On each bind, the overlay is drawn through the
 * renderer that FenteRioEventAdapters supplies, and the date and text fields are filled. The
 * calendar banner, pass label and feedback button are shown or hidden by experiment bucket and
 * event type, and the name line is set up to toggle expansion. ExpandableDelegate reads and draws
 * the flag, and the private functions at the bottom run the feedback popup and the tracking.
 */
package search.residency.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import app.databinding.FenteRioEventCardBinding
import app.live.feedback.FeedbackNavigator
import app.fenterio.adapter.FenteRioEventAdapters
import app.fenterio.ui.BaseStateRenderer
import app.fenterio.ui2.FenteRioAction
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import eventlist.EventListItem
import eventlist.EventCardItem

/**
 * Builds the card delegate for EventCardItem rows. EventDelegateBinder takes its arguments
 * positionally in a different order from this function's parameters, so keep both orders in step.
 */
fun createEventListingDelegate(
    fenteRioCTAStateManager: FenteRioEventAdapters,
    eventType: FenteRioEventType,
    fenteRioAddToCalendarExperiment: ExperimentBucket,
    fenteRioRefundPassExperiment: ExperimentBucket,
    openCalendar: (EventUiState) -> Unit,
): AdapterDelegate<List<EventListItem>> =
    adapterDelegateViewBinding<EventCardItem, EventListItem, FenteRioEventCardBinding>(
        EventBindingInflater,
        EventItemPredicate,
        LayoutInflaterProvider,
        EventDelegateBinder(
            fenteRioCTAStateManager,
            fenteRioAddToCalendarExperiment,
            eventType,
            fenteRioRefundPassExperiment,
            openCalendar,
        ),
    )

/**
 * Inflated with attachToRoot false: the parent only supplies layout params, and the RecyclerView
 * attaches the card itself.
 */
private val EventBindingInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
    FenteRioEventCardBinding.inflate(layoutInflater, parent, false)
}

/**
 * Claims only EventCardItem rows. The list and the position are ignored.
 */
private val EventItemPredicate = { item: Any, _: List<EventListItem>, _: Int ->
    item is EventCardItem
}



private val LayoutInflaterProvider: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}

// ==================== Delegate Scope Classes ====================

class EventDelegateBinder(
    private val adapters: FenteRioEventAdapters,
    private val addToCalendarExperiment: ExperimentBucket,
    private val eventType: FenteRioEventType,
    private val refundPassExperiment: ExperimentBucket,
    private val openCalendar: (EventUiState) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>) -> Unit {

    /**
     * This is the setup block for one view holder. The map made here is shared by the recycle
     * callback and the bind callback, so a flag set by a tap lasts across rebinds of this holder
     * but is never seen by other holders.
     */
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>) {
        // Expanded state is kept per view holder, keyed by event id
        val expandedStateMap = SparseBooleanArray()
        // On recycle, the item last bound to this holder is used: its adapter is prepared and its
        // stored flag is applied again.
        binding.onViewRecycled(ExpandToggleAction(adapters, binding, expandedStateMap))
        binding.bind(
            EventBinder(
                binding, 
                adapters, 
                addToCalendarExperiment, 
                eventType, 
                refundPassExperiment, 
                openCalendar, 
                expandedStateMap
            )
        )
    }

    /**
     * Does not flip the flag: it re-reads the stored flag for the holder's current item and
     * applies it again.
     */
    class ExpandToggleAction(
        private val adapters: FenteRioEventAdapters,
        private val binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>,
        private val expandedStateMap: SparseBooleanArray
    ) : () -> Unit {
        override fun invoke() {
            adapters.prepareAdapter(binding.item.eventUiState)
            val currentExpanded = ExpandableDelegate.isExpanded(binding.item, expandedStateMap)
            // Writes back the value just read, so an event that was never toggled gets an explicit
            // false entry; e.g. id 42 is absent, so isExpanded gives false, put(42, false) runs
            // and the card collapses with a down arrow.
            expandedStateMap.put(binding.item.eventUiState.eventId, currentExpanded)
            ExpandableDelegate.applyExpandedState(binding, currentExpanded, binding.binding)
        }
    }

    /**
     * Bind callback. The payload list is ignored, so every bind redoes all the views below.
     */
    class EventBinder(
        private val binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>,
        private val adapters: FenteRioEventAdapters,
        private val addToCalendarExperiment: ExperimentBucket,
        private val eventType: FenteRioEventType,
        private val refundPassExperiment: ExperimentBucket,
        private val openCalendar: (EventUiState) -> Unit,
        private val expandedStateMap: SparseBooleanArray
    ) : (List<Any>) -> Unit {

        override fun invoke(payloads: List<Any>) {
            val item = binding.item.eventUiState
            // The renderer from getAdapter is cast unchecked to one that accepts EventUiState and
            // is used as the scope for drawing this state into overlayContainer.
            @Suppress("UNCHECKED_CAST")
            (adapters.getAdapter(item) as BaseStateRenderer<EventUiState, *>).run { binding.binding.overlayContainer.render(item) }

            // The calendar banner needs bucket B and an attending or invited state. The click
            // reads binding.item at tap time rather than the captured item, so it opens the
            // calendar for whatever event is bound then.
            if (addToCalendarExperiment == ExperimentBucket.B && item.isAttendingOrInvited()) {
                binding.binding.topLayout.visibility = View.VISIBLE
                binding.binding.topLayout.setOnClickListener {
                    openCalendar(binding.item.eventUiState)
                }
            } else {
                // The listener is cleared as well as hidden, so a recycled card does not keep the
                // calendar action of the event it showed before.
                binding.binding.topLayout.visibility = View.GONE
                binding.binding.topLayout.setOnClickListener(null)
            }

            // The free-ticket image appears only for upcoming events; any other type hides it even
            // when the ticket is free.
            binding.binding.eventImage.visibility =
                if (eventType == FenteRioEventType.Upcoming && item.isFreeTicket) View.VISIBLE else View.GONE
            binding.binding.eventDateView.setDate(item.eventTimeStamp)
            binding.binding.dateText.text = item.eventMonth
            binding.binding.titleText.text =
                String.format("%02d", item.eventDay)
            binding.binding.subtitleText.text =
                item.eventDescription
            binding.binding.venueText.text = item.eventTimingDetails
            // The name line (with its arrow) is drawn at bind too, not only on recycle or a tap.
            ExpandableDelegate.applyExpandedState(binding, ExpandableDelegate.isExpanded(binding.item, expandedStateMap), binding.binding)

            // The pass label and the kebab button are updated only under refund-pass bucket B.
            if (refundPassExperiment == ExperimentBucket.B) {
                // The label needs both a non-empty status text and a completed event; an upcoming
                // event that has a status still hides the container. The text colour comes from
                // passStatus.color through getColor.
                if (item.passStatus.value.isNotEmpty() && eventType == FenteRioEventType.Completed) {
                    binding.binding.imageContainer.visibility =
                        View.VISIBLE
                    binding.binding.priceText.text = item.passStatus.value
                    binding.binding.priceText.setTextColor(
                        binding.getColor(item.passStatus.color)
                    )

                } else {
                    binding.binding.imageContainer.visibility =
                        View.GONE
                }

                // The is check smart-casts item so that feedbackUrl can be read; only post-event
                // states get the kebab button.
                if (item is EventUiState.FenteRioPostEvent) {
                    binding.binding.profileImage.visibility = View.VISIBLE
                    // A tap logs the kebab click at once. The feedback click is logged later, by
                    // FeedbackClickAction, and only if Share Feedback is chosen.
                    binding.binding.profileImage.setOnClickListener { _ ->
                        trackKebabMenuClick(item)
                        showPopupMenu(
                            binding,
                            item.feedbackUrl,
                            FeedbackClickAction(binding)
                        )
                    }
                } else {
                    binding.binding.profileImage.visibility = View.GONE
                    binding.binding.profileImage.setOnClickListener(null)
                }
            }
            // Set on every bind, whatever the experiments. The flag is read from the map at tap
            // time: an absent or false flag becomes true, is stored under the event id, and the
            // card expands with an up arrow; a second tap reverses this.
            binding.binding.timeText.setOnClickListener {
                val expanded = !ExpandableDelegate.isExpanded(binding.item, expandedStateMap)
                expandedStateMap.put(binding.item.eventUiState.eventId, expanded)
                ExpandableDelegate.applyExpandedState(binding, expanded, binding.binding)
            }
        }
        
        /**
         * Reads binding.item when invoked, so the tracked event is the one bound when the menu
         * item is picked.
         */
        class FeedbackClickAction(
            private val binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>
        ) : () -> Unit {
            override fun invoke() {
                trackCardFeedback(binding.item.eventUiState)
            }
        }
    }
}

/**
 * Holds no state of its own. The bind, recycle and tap paths all use it to read the expanded flag
 * and draw it.
 */
object ExpandableDelegate {
    /**
     * Missing ids default to false, so a card starts collapsed until it is tapped.
     */
    fun isExpanded(
        item: EventCardItem,
        expandedStateMap: SparseBooleanArray
    ): Boolean =
        expandedStateMap[item.eventUiState.eventId, false]

    /**
     * The holder supplies the event name and the context; every shown call passes the holder's own
     * binding as viewBinding.
     */
    fun applyExpandedState(
        binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>,
        expanded: Boolean,
        viewBinding: FenteRioEventCardBinding,
    ) {
        if (expanded) {
            viewBinding.expandableLayout.expand(true)
        } else {
            viewBinding.expandableLayout.collapse(true)
        }
        // The name gets two trailing spaces, and the image span covers only the last one, which
        // leaves a single space before the arrow. For example, "Gala" becomes "Gala  " (length 6),
        // with the span on index 5 to 6. If getDrawable returns null, the name shows with no
        // arrow.
        viewBinding.timeText.text =
            SpannableString("${binding.item.eventUiState.eventName}  ").also {
                ContextCompat.getDrawable(
                    binding.context,
                    if (expanded) R.drawable.ic_arrow_up_rounded
                    else R.drawable.ic_arrow_down_rounded,
                )?.let { drawable ->
                    it.setSpan(
                        CenteredImageSpan(drawable, -4),
                        it.length - 1,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
    }
}

/**
 * Builds a one-item popup that is anchored to the divider and aligned to its end; picking the item
 * hands off to onShareFeedbackSelected.
 */
private fun showPopupMenu(
    binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>,
    feedbackLink: String,
    track: () -> Unit,
) {
    val popupMenu = PopupMenu(binding.context, binding.binding.divider)
    // The same string serves as the menu title and as the value matched on click.
    val shareFeedbackOption = "Share Feedback"
    popupMenu.menu.add(shareFeedbackOption)
    popupMenu.gravity = Gravity.END
    popupMenu.setOnMenuItemClickListener { menuItem ->
        onShareFeedbackSelected(shareFeedbackOption, track, binding, feedbackLink, menuItem)
    }
    popupMenu.show()
}

/**
 * Returns true to consume the click after tracking and opening the feedback link in a web view;
 * any other title returns false.
 */
private fun onShareFeedbackSelected(
    shareFeedbackOption: String,
    track: () -> Unit,
    binding: AdapterDelegateViewBindingViewHolder<EventCardItem, FenteRioEventCardBinding>,
    feedbackLink: String,
    menuItem: MenuItem,
): Boolean {
    menuItem.apply {
        if (title == shareFeedbackOption) {
            track()
            FeedbackNavigator.openWebView(binding.context, feedbackLink)
            return true
        }
        return false
    }
}

/**
 * Sends an analytics TrackAction through the state's own sendAction, tagged with the event id, the
 * invitation status and the event status.
 */
private fun trackCardFeedback(item: EventUiState) {
    item.sendAction.handleAction(
        FenteRioAction.TrackAction(
            eventName = "sl_event_listing_card_feedback_clicked",
            eventId = item.eventId,
            memberInvitationStatus = item.memberInvitationStatus,
            eventStatus = item.eventStatus,
        )
    )
}

/**
 * Sends the same payload as trackCardFeedback, under the kebab-menu event name.
 */
private fun trackKebabMenuClick(item: EventUiState) {
    item.sendAction.handleAction(
        FenteRioAction.TrackAction(
            eventName = "zalvara_live_kebab_menu_clicked",
            eventId = item.eventId,
            memberInvitationStatus = item.memberInvitationStatus,
            eventStatus = item.eventStatus,
        )
    )
}
