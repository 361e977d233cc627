/*
 * Defines an abstract fragment that draws at most one live-event card in a RecyclerView and turns
 * the view model's LiveEvent effects into screens, sheets and toasts. Three subclasses each call
 * InjectorHolder.injector.inject with themselves. inject fills the lateinit fields in onCreate
 * before super. onViewCreated then builds the view model, one countdown timer and the adapters,
 * observes state to put the single card in or take it out, observes effects, and finally sends
 * Signal.Idle. onDestroyView releases the adapters.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.countdown2.EventCardTimer
import app.di5.InjectorHolder
import app.fenterio.events.OnboardingState
import app.fenterio.adapter.FenteRioEventAdapters
import app.fenterio.registration.ErrorType
import app.live.contracts.FeatureToggle
import app.livetracking.FenteRioTracker
import com.evvitix.helpers.fragment.BaseFragment
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import eventlist.EventListItem
import eventlist.EventCardItem
import kotlinx.coroutines.launch
import search.residency.adapter.createEventListingDelegate
import zalvara.live.events.FenteRioViewModel
import zalvara.live.events.LiveEvent
import zalvara.live.events.Signal
import zalvara.live.events.WidgetEvent

/**
 * A live-event card widget of the My Zalvara feed. The component sets its fields through the widget's members-injector;
 * it shows the event that FenteRioViewModel observes (the widget's event) as the listing draws an event card, whose
 * buttons act through the view model, and nothing while there is none.
 */
abstract class FenteRioEventCardWidget : BaseFragment<ViewDataBinding>() {
    /**
     * These lateinit fields are set by inject, so reading one before onCreate runs throws.
     */
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var featureToggle: FeatureToggle
    lateinit var experimentBucket: ExperimentBucket
    lateinit var secondaryExperimentBucket: ExperimentBucket
    lateinit var fenteRioTracker: FenteRioTracker
    /**
     * Rebuilt in each onViewCreated and released in onDestroyView, so each view gets fresh
     * adapters bound to its own timer.
     */
    private lateinit var adapters: FenteRioEventAdapters

    /**
     * Each subclass must fill the injected fields here. It is called before super.onCreate so they
     * are set before BaseFragment's onCreate runs.
     */
    abstract fun inject()

    override fun getLayoutId() = R.layout.layout_zalvara_live_widget_card

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates getLayoutId's layout without attaching it. onViewCreated needs it to hold an
     * R.id.rv_events RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives view recreation while the fragment
        // lives.
        val viewModel = ViewModelProvider(this, viewModelFactory)[FenteRioViewModel::class.java]
        // The countdown runs in the view's lifecycle scope, so it is cancelled with the view; the
        // adapters share this same timer.
        val timer = EventCardTimer()
        viewLifecycleOwner.lifecycleScope.launch { timer.startCountdown() }
        adapters = FenteRioEventAdapters(timer, null, experimentBucket)
        // The feed's card has no add-to-calendar action.
        val adapter = ListDelegationAdapter<List<EventListItem>>(
            createEventListingDelegate(adapters, FenteRioEventType.Upcoming, experimentBucket, secondaryExperimentBucket) { })
        view.findViewById<RecyclerView>(R.id.rv_events).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Only a ShowWidget state yields a row: ShowWidget gives one EventCardItem, and any other
        // state gives zero rows. ListDelegationAdapter does no diffing, so the whole list is
        // redrawn.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.items = if (state is WidgetEvent.ShowWidget) listOf(EventCardItem(state.eventState)) else emptyList()
            adapter.notifyDataSetChanged()
        }
        // Effects arrive as a nullable LiveEvent; null and unhandled ones fall to the else branch.
        viewModel.event.observe(viewLifecycleOwner) { onEffect(it) }
        // Sent last, once both observers are registered.
        viewModel.onViewAction(Signal.Idle)
    }

    /**
     * Maps each effect to one action. A plain join opens the web page and a VOX join opens the
     * room. Errors become a short toast, the premium pitch shows as a child sheet, and stoppages
     * and the call log open activities with their data as extras.
     */
    private fun onEffect(effect: LiveEvent?) {
        // The call log gets only event_id and feedback_link, so its other parameter readers return
        // null there. Both stoppage kinds open the same activity under the same extra key.
        when (effect) {
            // As the listing joins: the moderator session link on the live event's web page.
            is LiveEvent.OnJoinEvent -> startActivity(FenteRioEventWebViewActivity.createIntent(requireContext(), effect.moderatorSessionLink))
            is LiveEvent.ShowError -> Toast.makeText(requireContext(), when (val error = effect.errorType) {
                is ErrorType.RegistrationFull -> error.message
                is ErrorType.RegistrationClosed -> error.message
                is ErrorType.CancelledEvent -> error.message
                // Full, closed and cancelled registration errors show their own message. NoBalance
                // is matched by equality rather than type and shows a local string; any other
                // error shows the generic failure string.
                ErrorType.NoBalance -> getString(R.string.zalvara_live_no_balance)
                else -> getString(R.string.zalvara_live_registration_failed)
            }, Toast.LENGTH_SHORT).show()
            is LiveEvent.ShowPremiumPitch ->
                FenteRioPremiumPitchBottomSheetFragment().show(childFragmentManager, FenteRioPremiumPitchBottomSheetFragment.TAG)
            is LiveEvent.OpenFYIStoppage -> startActivity(Intent(requireContext(), CalteBexActivity::class.java)
                .putExtra(CalteBexActivity.STOPPAGE_DATA, effect.stoppageData))
            is LiveEvent.OpenJoinNowStoppage -> startActivity(Intent(requireContext(), CalteBexActivity::class.java)
                .putExtra(CalteBexActivity.STOPPAGE_DATA, effect.stoppageData))
            is LiveEvent.ShowCallLogScreen -> startActivity(Intent(requireContext(), FenteRioCallLogActivity::class.java)
                .putExtra("FenteRioEventCallLogData", FenteRioEventCallLogData(
                    hashMapOf("event_id" to effect.postEvent.eventId.toString(), "feedback_link" to effect.postEvent.feedbackUrl), FenteRioEventCardReferrer.MY_ZALVARA_WIDGET)))
            // A VOX event's room, with the onboarding that the join fetched.
            is LiveEvent.OnJoinEventFenteRio -> FenteRioEventActivity.open(requireContext(), OnboardingState.ShowOnboarding(effect.eventId,
                effect.eventUrl, effect.onboardingData, effect.showDeductionQuota, effect.eventEndTime, effect.showTrialSuccess))
            // An invited event's onboarding; nothing built in it reads the event's date or id.
            is LiveEvent.ShowOnBoarding -> startActivity(Intent(requireContext(), FenteRioOnboardingActivity::class.java))
            // The missed-reason sheet is in no file.
            else -> Unit
        }
    }

    /**
     * Frees the adapters made in onViewCreated before the view goes; a new view builds fresh ones.
     */
    override fun onDestroyView() {
        adapters.releaseAdapters()
        super.onDestroyView()
    }
}

/** The feed's live-event card (LiveEventModel); the new one below is for the pass-refund bucket B. */
class FenteRioEventWidgetFragment : FenteRioEventCardWidget() {
    /**
     * Passes this subclass's own type to the injector, so the component must accept it or a
     * supertype.
     */
    override fun inject() = InjectorHolder.injector.inject(this)
}

/**
 * Behaves the same as FenteRioEventWidgetFragment; only the type handed to the injector differs.
 */
class FenteRioEventNewWidgetFragment : FenteRioEventCardWidget() {
    override fun inject() = InjectorHolder.injector.inject(this)
}

/** The revamped feed's live-event card (LiveEventRevampModel, the banner pager's last page). */
class RevampFenteRioEventNewWidgetFragment : FenteRioEventCardWidget() {
    override fun inject() = InjectorHolder.injector.inject(this)
}
