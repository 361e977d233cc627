package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioEffect
import app.fenririx.FenteRioState
import app.fenririx.FenteRioViewModel
import app.fenterio.events.OnboardingState
import app.fenterio.findmatch.FindMatchViewHolder
import app.fenterio.ui3.LiveCardBinder
import app.live.contracts.MeetingFragmentFactory
import app.zenlanix.CallEndReasonViewHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The event room's page: connects to the event's socket through FenteRioViewModel (Connect with the join's event id,
 * URL and end time) and shows its state: the onboarding while the view model is in it, then the wait, the match
 * found (its card, counting down to the meeting's start), the call with its session page from the
 * MeetingFragmentFactory, or the event's end (a free member's exhausted pool with the premium pitch).
 */
class FenteRioContainerFragment : Fragment() {
    @JvmField var viewModelFactory: MeetingFragmentFactory? = null
    @JvmField var viewModelProvider: Provider<FenteRioViewModel>? = null
    internal var onboarding: OnboardingState.ShowOnboarding? = null
    private lateinit var status: TextView
    /** Where the room's card for a state (match found, find match, wait, end reason) is drawn, under the page. */
    private lateinit var cards: FrameLayout
    private lateinit var viewModel: FenteRioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            status = TextView(context).also { addView(it) }
            addView(FrameLayout(context).apply { id = R.id.container })
            cards = FrameLayout(context).also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider!!.get() as T
        })[FenteRioViewModel::class.java]
        val join = onboarding ?: return
        if (savedInstanceState == null) {
            // the vendor of a VOX event's room; no file gives it, so it is the plain one that the join implies
            viewModel.onAction(FenteRioCallState.Connect(join.eventId.toString(), join.eventUrl, join.endTime, "vox"))
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect { show(it, join) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                if (it == FenteRioEffect.Close || it == FenteRioEffect.Back) activity?.finish()
                // A free member's exhausted pool: no file names the page, so the live module's premium pitch, as its name implies
                if (it == FenteRioEffect.Subscription) FenteRioPremiumPitchBottomSheetFragment().show(childFragmentManager, FenteRioPremiumPitchBottomSheetFragment.TAG)
            }
        }
    }

    private fun show(state: FenteRioState, join: OnboardingState.ShowOnboarding) {
        val page: Fragment? = when (state) {
            is FenteRioState.OnboardingState -> FenteRioEventOnboardingContainerFragment().also { it.onboardingData = join.onboardingData }
            is FenteRioState.CallStartState -> viewModelFactory?.createFragment(state.meetingDetails, state.profile, join.eventId.toString())
            else -> null
        }
        status.text = when (state) {
            is FenteRioState.MatchFoundState -> getString(R.string.zalvara_live_room_match, state.profile.displayName)
            is FenteRioState.CallStartState -> getString(R.string.zalvara_live_room_match, state.profile.displayName)
            is FenteRioState.EventEnd, is FenteRioState.FreeMalePoolExhausted -> getString(R.string.zalvara_live_room_ended)
            is FenteRioState.OnboardingState -> ""
            else -> getString(R.string.zalvara_live_room_waiting)
        }
        when (state) {
            is FenteRioState.FindMatchState -> FindMatchViewHolder(viewModel).bind(state, cards)
            is FenteRioState.TakeEndCallReason -> CallEndReasonViewHolder(viewModel).bind(state, cards)
            is FenteRioState.MatchFoundState -> LiveCardBinder(viewModel).bind(state, cards)
            else -> cards.removeAllViews()
        }
        val shown = childFragmentManager.findFragmentById(R.id.container)
        if (page != null && (shown == null || shown::class != page::class || state !is FenteRioState.OnboardingState)) {
            childFragmentManager.beginTransaction().replace(R.id.container, page).commit()
        } else if (page == null && shown != null) {
            childFragmentManager.beginTransaction().remove(shown).commit()
        }
    }
}
