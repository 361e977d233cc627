package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.countdown2.EventCardTimer
import app.fenterio.events.OnboardingState
import app.fenterio.stoppage2.CalteBexAction
import app.fenterio.stoppage2.CalteBexEffect
import app.fenterio.stoppage2.CalteBexViewModel
import app.fenterio.ui.FenteRioTimerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import di.InjectionComponentProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The join-now stoppage sheet of a monetised live event: the time left until the moderator session ends, Join now and
 * a close. Join now goes through CalteBexViewModel, whose join opens the event's room; the close, a back press and the
 * end of the countdown send their actions to it. The sheet closes with its host. The component sets the view model
 * factory.
 */
class FenteRioJoinNowStoppageFragment : BottomSheetDialogFragment(), FenteRioTimerView {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[CalteBexViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zalvara_live_join_now_stoppage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = requireArguments().getSerializable(STOPPAGE_DATA) as StoppageData
        view.findViewById<View>(R.id.btn_join_now).setOnClickListener {
            viewModel.onAction(CalteBexAction.OnJoinNowClicked(data.paidUnconfirmed, data.isUnconfirmedFlow))
        }
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            viewModel.onAction(CalteBexAction.OnCloseClicked)
            dismiss()
        }
        // The card's countdown, in seconds, to the moderator session's end; at the end the sheet times out.
        val timer = EventCardTimer()
        viewLifecycleOwner.lifecycleScope.launch { timer.startCountdown() }
        viewLifecycleOwner.lifecycleScope.launch {
            timer.observeTicks().first { now ->
                (now > data.moderatorEndTimeStamp).also { ended ->
                    if (!ended) bindTimerText(timer.formatDuration(data.moderatorEndTimeStamp - now), view.findViewById(R.id.tv_hours_left),
                        view.findViewById<TextView>(R.id.tv_minutes_left), view.findViewById(R.id.tv_seconds_left))
                }
            }
            viewModel.onAction(CalteBexAction.OnTimeout)
            dismiss()
        }
        viewModel.event.observe(viewLifecycleOwner) { effect ->
            if (effect is CalteBexEffect.OnJoinEvent) {
                FenteRioEventActivity.open(requireContext(), OnboardingState.ShowOnboarding(effect.eventId, effect.eventUrl,
                    effect.onboardingData, effect.shouldShowQuota, data.moderatorEndTimeStamp, effect.showFreeTrailSuccess))
                dismiss()
            }
        }
    }

    // A back press (or a tap outside) cancels the sheet.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onAction(CalteBexAction.BackPressed)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    companion object {
        const val TAG = "FenteRioJoinNowStoppageFragment"
        private const val STOPPAGE_DATA = "stoppage_data"

        fun newInstance(data: StoppageData) = FenteRioJoinNowStoppageFragment().apply { arguments = bundleOf(STOPPAGE_DATA to data) }
    }
}
