/*
 * Shows one event type's cards in a paged list. The fragment reads its type from its arguments,
 * asks its view model for the first page, then sends the last visible position on every scroll so
 * the view model can load more. The view model answers with list states, which replace the
 * adapter's items, and with effects, which show toasts, switch sections or open other screens. A
 * shared countdown timer and the card adapters live only as long as the view, and the adapters are
 * released when it is destroyed.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.countdown2.EventCardTimer
import app.fenterio.events.OnboardingState
import app.fenterio.eventdetails3.toFaqDetails
import app.fenterio.eventdetails3.toFooterDetails
import app.live.injection.LiveContainerRepository
import app.fenterio.adapter.FenteRioEventAdapters
import app.fenterio.registration.ErrorType
import app.fenterio.ui2.EventListingEffect
import app.fenterio.ui2.EventListingState
import app.fenterio.ui2.FenteRioAction
import app.fenterio.ui2.FenteRioEventViewModel
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import di.InjectionComponentProvider
import eventlist.EventListItem
import eventlist.EventCardItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import search.residency.adapter.HeaderDelegateFactory
import search.residency.adapter.ItemDelegateFactory
import search.residency.adapter.createEventListingDelegate

/**
 * One section (Upcoming, Confirmed, Completed) of the live-event listing: FenteRioEventViewModel's paged listing of
 * that type, drawn by the event card delegate (each card's state renderer from FenteRioEventAdapters) and the
 * upgrade and tips banners (the tips banner opens FenteRioTipsFragment). The component sets the view model factory.
 */
class FenteRioEventListingFragment : Fragment(R.layout.fragment_zalvara_live_event_listing) {

    /**
     * Set by the injection in onCreate, so it is ready before onViewCreated builds the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read only when a VOX event is joined, to build that room's onboarding.
     */
    lateinit var fenteRioStaticContentRepository: LiveContainerRepository

    /**
     * Scoped to this fragment, so each section has its own view model, and a view model's state
     * outlives the fragment's view.
     */
    private lateinit var viewModel: FenteRioEventViewModel
    /**
     * Built anew with each view and released in onDestroyView.
     */
    private lateinit var adapters: FenteRioEventAdapters
    /**
     * Read from the arguments on each access. newInstance stores the type there, so it is still
     * present after the fragment is recreated.
     */
    private val eventType get() = requireArguments().getSerializable(EVENT_TYPE) as FenteRioEventType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done here, before any view exists, because onViewCreated reads viewModelFactory.
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns the same instance when the view is rebuilt, so loaded pages survive the view's
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[FenteRioEventViewModel::class.java]
        // The one experiment the listing screen is given decides its cards' experiments.
        val bucket = (activity as? FenteRioMultiEventListingActivity)?.experimentBucket ?: ExperimentBucket.A
        // One timer is shared by all cards through the adapters, so every countdown ticks from the
        // same source.
        val timer = EventCardTimer()
        // Runs in the view's lifecycle scope, so the countdown stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { timer.startCountdown() }
        adapters = FenteRioEventAdapters(timer, null, bucket)
        // Each delegate draws one kind of item: event cards, the plans header, and the tips row
        // that opens the tips sheet.
        val adapter = ListDelegationAdapter<List<EventListItem>>(
            createEventListingDelegate(adapters, eventType, bucket, bucket, ::openCalendar),
            HeaderDelegateFactory.createDelegate(::openPlans),
            ItemDelegateFactory.createDelegate {
                FenteRioTipsFragment.newInstance().show(childFragmentManager, FenteRioTipsFragment.TAG)
            }
        )
        val list = view.findViewById<RecyclerView>(R.id.rv_events)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Every scroll event, however small, sends a next-page action. Whether a page is actually
        // fetched is decided by the view model.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // For example, with 20 items loaded and the 19th as the last visible one, the
                // action carries position 18.
                viewModel.handleAction(FenteRioAction.ActionNextPage(eventType, last))
            }
        })
        // Only LoadEventsList states change the list. The view model reports all other outcomes
        // through its effects.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is EventListingState.LoadEventsList) {
                // The whole list is replaced and redrawn, so each state must carry every item
                // loaded so far, not just the newest page.
                adapter.items = state.itemsList
                adapter.notifyDataSetChanged()
                // Tests for event cards, not for an empty list. A list holding only a header and a
                // tips row still shows the empty text.
                view.findViewById<View>(R.id.tv_empty).visibility =
                    if (state.itemsList.none { it is EventCardItem }) View.VISIBLE else View.GONE
            }
        }
        // A null effect is ignored.
        viewModel.event.observe(viewLifecycleOwner) { it?.let { effect -> onEffect(view, effect) } }
        // Sent each time the view is created, so a rebuilt view asks for its first page again.
        viewModel.handleAction(FenteRioAction.FetchEventPaginatedListing(eventType))
    }

    /**
     * Maps each view-model effect to one UI action. Effects not listed here do nothing.
     */
    private fun onEffect(view: View, effect: EventListingEffect) {
        when (effect) {
            is EventListingEffect.ShowHideLoading ->
                view.findViewById<View>(R.id.loader).visibility = if (effect.toShow) View.VISIBLE else View.GONE
            is EventListingEffect.ShowSuccessToast -> {
                // After the toast, the tab at effect.position is selected. If the host is not the
                // multi-section screen, or no tab exists at that position, only the toast appears.
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                (activity as? FenteRioMultiEventListingActivity)?.showSection(effect.position)
            }
            // A confirmed event moves to the Confirmed section (the view model's Idle says so).
            EventListingEffect.Dismiss -> viewModel.handleAction(FenteRioAction.Idle)
            is EventListingEffect.ShowError -> Toast.makeText(requireContext(), messageOf(effect.errorType), Toast.LENGTH_SHORT).show()
            // The call log reads the event as a view-matches link gives it, with its feedback link (no file names their
            // keys: event_id and feedback_link, as the call log's data reads them).
            is EventListingEffect.ShowCallLogScreen -> startActivity(Intent(requireContext(), FenteRioCallLogActivity::class.java)
                .putExtra("FenteRioEventCallLogData", FenteRioEventCallLogData(
                    hashMapOf("event_id" to effect.postEvent.eventId.toString(), "feedback_link" to effect.postEvent.feedbackUrl), FenteRioEventCardReferrer.MULTI_EVENT_LISTING)))
            is EventListingEffect.ShowPremiumPitch ->
                FenteRioPremiumPitchBottomSheetFragment().show(childFragmentManager, FenteRioPremiumPitchBottomSheetFragment.TAG)
            is EventListingEffect.OpenFYIStoppage -> startActivity(Intent(requireContext(), CalteBexActivity::class.java)
                .putExtra(CalteBexActivity.STOPPAGE_DATA, effect.stoppageData))
            // The others join straight through the moderator session link (as the widget's view model does), here on the
            // live event's web page (no file says what opens it); a VOX event opens its room with the onboarding over the
            // event page's content, as the widget's view model builds it.
            is EventListingEffect.OnJoinEvent -> if (effect.callType != FenteRioCallType.VOX)
                // Non-VOX events open the moderator session link in the web page screen.
                startActivity(FenteRioEventWebViewActivity.createIntent(requireContext(), effect.moderatorSessionLink))
            else viewLifecycleOwner.lifecycleScope.launch {
                // Takes the first page content emitted. If the flow ends without one, the join
                // opens nothing.
                val content = fenteRioStaticContentRepository.getPageContent().firstOrNull() ?: return@launch
                FenteRioEventActivity.open(requireContext(), OnboardingState.ShowOnboarding(effect.eventId, content.eventUrl,
                    FenteRioOnboardingData(content.eventFenteRioEventOnboardingVideos, content.shortOnboardingVideos,
                        content.pastGlimpseVideos, toFaqDetails(content.faqs), toFooterDetails(content.fenteRioHelplineNumber)),
                    effect.showDeductionQuota, effect.endTime, effect.showTrailSuccess))
            }
            // The cancel and missed-reason sheets are in no file.
            else -> Unit
        }
    }

    /**
     * Three errors carry their own message from the server side. NoBalance and every other error
     * fall back to local strings.
     */
    private fun messageOf(errorType: ErrorType) = when (errorType) {
        is ErrorType.RegistrationFull -> errorType.message
        is ErrorType.RegistrationClosed -> errorType.message
        is ErrorType.CancelledEvent -> errorType.message
        ErrorType.NoBalance -> getString(R.string.zalvara_live_no_balance)
        else -> getString(R.string.zalvara_live_registration_failed)
    }

    /**
     * Opens the calendar's insert screen, filled in from the card.
     */
    private fun openCalendar(event: EventUiState) {
        // Both times arrive in unix seconds and are multiplied by 1000 because the calendar extras
        // take milliseconds; for example, 1700000000 becomes 1700000000000.
        startActivity(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.eventName)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.eventDescription)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.eventTimeStamp * 1000)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.moderatorSessionEndTimeStamp * 1000))
    }

    /**
     * Opens the plans page with the banner payment source. The other arguments are fixed.
     */
    private fun openPlans() {
        startActivity(ProductsAndPaymentsActivity.createIntent(requireContext(), FenteRioPaymentSourceProvider.BANNER.value,
            null, null, emptyMap(), false, true, false, false, false, null, false))
    }

    override fun onDestroyView() {
        // Called before super, so the adapters are released while the view is still attached.
        adapters.releaseAdapters()
        super.onDestroyView()
    }

    companion object {
        private const val EVENT_TYPE = "event_type"

        /**
         * The enum goes into the bundle as a Serializable, and the eventType getter casts it back.
         */
        fun newInstance(type: FenteRioEventType) = FenteRioEventListingFragment().apply { arguments = bundleOf(EVENT_TYPE to type) }
    }
}
