/*
 * Shows a live event's FYI stoppage as a bottom sheet: the event's day and time, plus two answer
 * buttons. Each button sends OnUserAction, with its CalteBexActions value and the event id, to a
 * CalteBexViewModel scoped to the host activity. The sheet watches that view model's effects.
 * DismissStoppage records that the FYI was shown and closes the sheet, while Failed shows a toast
 * and leaves it open. Closing the sheet finishes the host activity.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.fenterio.stoppage2.CalteBexAction
import app.fenterio.stoppage2.CalteBexEffect
import app.fenterio.stoppage2.CalteBexViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexActions
import di.InjectionComponentProvider

/**
 * The FYI stoppage sheet: the event's day and time, and the member's answer (count me in, maybe later), which
 * CalteBexViewModel sends to the backend. The sheet closes (with its host) once the answer is taken; the FYI is then
 * marked shown for the event. The component sets the view model factory.
 */
class FenteRioFYIStoppageFragment : BottomSheetDialogFragment() {

    /**
     * Injected in onCreate; onViewCreated uses it, so injection has to run first.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A getter, so it reads and casts the arguments on every access; onViewCreated reads it once
     * into a local.
     */
    private val stoppageData get() = requireArguments().getSerializable(STOPPAGE_DATA) as StoppageData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zalvara_live_fyi_stoppage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope: the host activity and anything else it shows share this same view model
        // instance.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CalteBexViewModel::class.java]
        val data = stoppageData
        // Nulls are dropped before joining; for example, dateInfo "Sat" with eventTime "7 PM"
        // gives "Sat, 7 PM", only one of them shows alone, and both null leave the text empty.
        view.findViewById<TextView>(R.id.tv_event_time).text = listOfNotNull(data.dateInfo, data.eventTime).joinToString(", ")
        view.findViewById<View>(R.id.btn_count_me_in).setOnClickListener {
            viewModel.onAction(CalteBexAction.OnUserAction(data.eventType, CalteBexActions.COUNT_ME_IN, data.eventId))
        }
        view.findViewById<View>(R.id.btn_maybe_later).setOnClickListener {
            viewModel.onAction(CalteBexAction.OnUserAction(data.eventType, CalteBexActions.MAYBE_LATER, data.eventId))
        }
        // Tied to the view's lifecycle, so effects stop arriving once the view is destroyed.
        viewModel.event.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is CalteBexEffect.DismissStoppage -> {
                    // Saved before dismiss(), because dismissing leads to onDismiss, which
                    // finishes the activity.
                    viewModel.saveStoppageMetadata(hasFYIStoppageShown = true, eventId = data.eventId)
                    dismiss()
                }
                // The sheet stays open on failure, so the member can answer again.
                CalteBexEffect.Failed ->
                    Toast.makeText(requireContext(), R.string.zalvara_live_registration_failed, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The null check skips finishing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    companion object {
        const val TAG = "FenteRioFYIStoppageFragment"
        private const val STOPPAGE_DATA = "stoppage_data"

        /**
         * The only way to create the sheet, since the arguments key is private to this class.
         */
        fun newInstance(data: StoppageData) = FenteRioFYIStoppageFragment().apply { arguments = bundleOf(STOPPAGE_DATA to data) }
    }
}
