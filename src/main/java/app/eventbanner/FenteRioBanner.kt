/*
 * Builds a live-event banner and runs its countdown. inflateBanner inflates the layout, chooses
 * its labels, wires the join and close buttons and swaps the banner into the parent through a
 * Scene. Join clicks go through handleJoinNow, which either opens the stoppage screen or sends a
 * join action to the view model. One timerJob is shared by the attach listener, restartTimer and
 * cancelTimer. Attaching starts a countdown to the moderator session end, and detaching or
 * cancelTimer stops it.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.Scene
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveStackBannerBinding
import app.eventcard.EventCardListener
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import app.textstyle.TextStyler
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FenteRioBanner(
    private val openStoppageActivity: (data: StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    val viewModel: EventDetailsViewModel,
    private val memberPremium: Boolean,
    private val monetization: Boolean,
    private val isMale: Boolean,
    private val isCloseable: Boolean,
) : EventCardListener {

    /**
     * Holds at most one countdown, because restartTimer cancels the old job before storing a new
     * one, so attaching again never stacks two collectors.
     */
    private var timerJob: Job? = null

    override fun cancelTimer() {
        timerJob?.cancel()
    }

    fun handleJoinNow(state: EventUiState.FenteRioEventLive) {
        // The click is logged before the branch, so both the monetized path and the direct join
        // path record it.
        viewModel.processUXEvent("zalvara_live_banner_premium_join_now_clicked", state.eventId)

        // Monetized events open the stoppage screen with the JoinNow type and the banner payment
        // source, and liveStartTime is filled from the moderator session end timestamp.
        if (state.isMonetization) {
            openStoppageActivity.invoke(
                StoppageData(
                    eventStepBeingTriggeredErrorMessage = CalteBexType.JoinNow,
                    freeUnconfirmedTicket = state.isFreeUnconfirmed,
                    isMonetization = state.isMonetization,
                    isFreeEvent = state.isFreeTicket,
                    paymentSource = FenteRioPaymentSourceProvider.BANNER.value,
                    liveStartTime = state.moderatorSessionEndTimeStamp,
                    eventId = state.eventId,
                    isUnconfirmedTransaction = state.isPaidUnconfirmed
                )
            )
        } else {
            // Without monetization the view model handles the join directly, with the same ticket
            // flags and end timestamp.
            viewModel.handleAction(
                EventState.OnJoinNowClicked(
                    state.eventId,
                    state.isPaidUnconfirmed,
                    state.moderatorSessionEndTimeStamp,
                    state.isFreeUnconfirmed
                )
            )
        }
    }


    fun inflateBanner(eventCardTimer: EventCardTimer, state: EventUiState.FenteRioEventLive, parent: ViewGroup,isVideoOffExperimentAllowed: Boolean) {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the root is added later by Scene.enter, not during
        // inflation.
        val binding = LiveStackBannerBinding.inflate(inflater, parent, false)

        if(isVideoOffExperimentAllowed){
            binding.labelView.setText(R.string.zalvara_live_banner_description)
        }


        TextStyler.applyColors(
            view = binding.eventLiveLabel,
            baseColorRes = R.color.red_24,
            highlightColorRes = R.color.pink_4,
            context = parent.context
        )
        // Only non-premium, non-monetized male members see the limited-seat label. For example,
        // false, false and isMale true gives limited seat, while flipping any one of these flags
        // gives the plain live label.
        if(memberPremium||monetization|| !isMale){
            binding.eventLiveLabel.setText(parent.context.getString(R.string.zalvara_live_real_time_event_live_label))
        }else {
            binding.eventLiveLabel.setText(parent.context.getString(R.string.zalvara_live_real_time_event_live_limited_seat_label))
        }
        binding.actionButton.setOnClickListener {
            onJoinNowClick(state, it)
        }
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // This coroutine only calls restartTimer, and the countdown itself is launched in
                // the parent's viewScope, so the detach listener must cancel it explicitly.
                v.viewScope.launch {
                    restartTimer(binding, parent.viewScope, state, eventCardTimer)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                timerJob?.cancel()
            }
        })
        // Only visibility depends on isCloseable, and the click listener is set either way.
        binding.btnClose.isVisible = isCloseable
        binding.btnClose.setOnClickListener {
            onCloseClick(it)
        }


        // Replaces the parent's content with the banner
        Scene(parent, binding.root).enter()
    }

    private fun onJoinNowClick(state: EventUiState.FenteRioEventLive, view: View) {
        handleJoinNow(state)
    }

    private fun onCloseClick(view: View) {
        onDismiss.invoke()
    }

    private fun setTimerLabels(
        binding: LiveStackBannerBinding,
        fenteRioTimerData: FenteRioTimerData
    ) {
        // The three formatted parts of the remaining time fill the three text views in order.
        binding.firstText.setText(fenteRioTimerData.firstPart)
        binding.secondText.setText(fenteRioTimerData.secondPart)
        binding.thirdText.setText(fenteRioTimerData.thirdPart)
    }

    private fun restartTimer(
        binding: LiveStackBannerBinding,
        scope: CoroutineScope,
        state: EventUiState.FenteRioEventLive,
        eventCardTimer: EventCardTimer
    ) {
        timerJob?.cancel()
        timerJob = scope.launch {
            // collectLatest drops the work for a tick that is still running when a newer tick
            // arrives.
            eventCardTimer.observeTicks().collectLatest { currentTimeStamp ->
                ensureActive()
                // The test is strict, so with an end of 1000, tick 999 shows 1 remaining, tick
                // 1000 shows 0 and only tick 1001 sends EventEnd.
                if (currentTimeStamp > state.moderatorSessionEndTimeStamp) {
                    viewModel.handleAction(EventState.EventEnd(state.eventId))
                    // The job cancels itself from inside, so no later tick reaches EventEnd a
                    // second time.
                    timerJob?.cancel()
                } else {
                    val fenteRioTimerData =
                        eventCardTimer.formatDuration(state.moderatorSessionEndTimeStamp - currentTimeStamp)
                    setTimerLabels(binding, fenteRioTimerData)
                }
            }
        }
    }
}
