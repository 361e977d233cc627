/*
 * Builds the list for a live event's call log and posts it as state. GetCallLog stores the event
 * data, then loadCallLog fetches member logins in viewModelScope. It lays them out one of two
 * ways, depending on the experiment bucket. List building and both feedback trackers read the
 * stored data, so GetCallLog must come first. The view model also acts as the header's unhide
 * action and as the CTA click tracker.
 */
package app.dependencies.injection

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.calllog.CallLogMemberLoader
import app.calllog.items.CallLogProfileItem
import app.calllog.items.CallLogShareFeedbackItem
import app.calllog.items.EventFeedbackItem
import app.calllog.items.UnHideAction
import app.calllog.items.UnHideMemberItem
import app.livetracking.LiveEventTracker
import app.livetracking.LiveEventTrackingData
import app.viewmodel.BaseViewModel
import melbelix.MelbeLixRepository
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.launch
import app.matches.listing.ListItem
import relationship.RelationshipRepository

class LiveEventCallLogViewModel(
    private val iFenteRioCallLogRepository: CallLogMemberLoader,
    private val melbeLixRepo: MelbeLixRepository,
    private val fenteRioTracking: LiveEventTracker,
    private val relationshipRepo: RelationshipRepository,
    private val fenteRioPassesRefundExperiment: ExperimentBucket
) : BaseViewModel<CallLogState, CallLogEvent>(), UnHideAction,
    EventDetailsListingAdapterStates.CTAClickTracker {
    /**
     * Only GetCallLog sets this field; it stays null until then, and the !! reads below depend on
     * it being set.
     */
    private var eventCallLogData: FenteRioEventCallLogData? = null

    /**
     * Requires both eventCallLogData and its d() to be non-null. The item reports clicks through
     * the view-matches tracker.
     */
    private fun createShareFeedbackItem(): ListItem {
        return EventFeedbackItem(eventCallLogData!!.d()!!, ::trackViewMatchesShareFeedbackClicked)
    }

    // The feedback item goes after the second profile, or after the only one.
    private fun appendShareFeedbackItem(list: List<ListItem>): List<ListItem> {
        val result = list.toMutableList()
        when {
            // For example, three profiles [p0, p1, p2] become [p0, p1, F, p2]; an empty list comes
            // back unchanged.
            list.size > 1 -> result.add(2, createShareFeedbackItem())
            list.size == 1 -> result.add(createShareFeedbackItem())
        }
        return result
    }

    /**
     * The header appears only for a non-empty member id, and TextUtils.isEmpty treats null as
     * empty.
     */
    private fun createHeaderItems(): List<ListItem> {
        return if (!TextUtils.isEmpty(relationshipRepo.getMemberId())) {
            listOf(UnHideMemberItem(this))
        } else {
            emptyList()
        }
    }

    /**
     * This layout is used outside bucket B: header, all profiles, then the share-feedback item
     * last, added only when d() is non-null.
     */
    private fun buildProfileListWithHeader(profilesList: List<String>): List<ListItem?> {
        return createHeaderItems() +
                profilesList.map { CallLogProfileItem(it, profilesList.size) } +
                eventCallLogData!!.d()?.let {
                    CallLogShareFeedbackItem(it, ::trackShareFeedbackClicked)
                }
    }

    /**
     * This is the bucket B layout, where the feedback item sits among the profiles rather than
     * after them.
     */
    private fun buildProfileListWithCta(profilesList: List<String>): List<ListItem> {
        val profileListItems: List<ListItem> =
            profilesList.map { CallLogProfileItem(it, profilesList.size) }
        return createHeaderItems() + appendShareFeedbackItem(profileListItems)
    }

    private fun loadCallLog() {
        viewModelScope.launch {
            // Returns without posting anything when no event data is stored.
            val callLogData = eventCallLogData ?: return@launch
            val loginsList = iFenteRioCallLogRepository.loadMemberLogins(callLogData.a())
            // A null result posts nothing, which leaves the previous state unchanged.
            loginsList?.let {
                state.postValue(
                    CallLogState.CallLogLoaded(
                        if (fenteRioPassesRefundExperiment == ExperimentBucket.B) {
                            buildProfileListWithCta(it).toList()
                        } else {
                            buildProfileListWithHeader(it).toList()
                        }
                    )
                )
            }
        }
    }

    /**
     * Both trackers read eventCallLogData with !!, so they need GetCallLog first. The two differ
     * only in eventAction.
     */
    private fun trackShareFeedbackClicked() {
        with(eventCallLogData!!) {
            fenteRioTracking.track(
                data = LiveEventTrackingData.MultiEventTracking(
                    eventAction = "zalvara_live_share_feedback_clicked",
                    city = e(),
                    eventName = c(),
                    eventId = a(),
                    richMedia = f()
                )
            )
        }
    }

    private fun trackViewMatchesShareFeedbackClicked() {
        with(eventCallLogData!!) {
            fenteRioTracking.track(
                data = LiveEventTrackingData.MultiEventTracking(
                    eventAction = "zalvara_live_view_matches_share_feedback_clicked",
                    city = e(),
                    eventName = c(),
                    eventId = a(),
                    richMedia = f()
                )
            )
        }
    }

    /**
     * MarkAsViewed falls into the empty else branch and has no effect.
     */
    fun handleAction(action: CallLogAction) {
        when (action) {
            is CallLogAction.GetCallLog -> {
                eventCallLogData = action.eventCallLogData
                loadCallLog()
            }

            // Both actions only reset the state to idle; neither one reloads the call log.
            CallLogAction.Refresh, CallLogAction.Reset -> {
                state.postValue(CallLogState.CallLogIdle)
            }

            is CallLogAction.RegisterConnect -> {
                // Adds the profile id to the repository without changing state.
                melbeLixRepo.addProfileId(action.profileId)
            }

            else -> {}
        }
    }

    /**
     * The header item holds this view model and calls this through UnHideAction. It posts
     * OpenFeedback as a one-off event.
     */
    override fun invoke() {
        event.postValue(CallLogEvent.OpenFeedback)
    }

    /**
     * Forwards CTA clicks as LorriMex tracking data with the given name and referrer.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracking.track(
            LiveEventTrackingData.LorriMex(
                eventAction = eventName,
                referrer = referrer
            )
        )
    }
}
