/*
 * Shows live-event tips as a bottom sheet: a vertical RecyclerView lists tipsList, and a close
 * icon dismisses the sheet. The adapter has a single delegate, so every item is the same
 * title-and-text Pair, inflated from one item layout and bound by TipItemBinder.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListContentBinding
import app.eventdetails.onboarding.TipItemBinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

/**
 * The live-event tips that the listing's tips banner opens: tipsList on the tips sheet's content (its list and
 * close), each tip drawn by TipItemBinder.
 */
class FenteRioTipsFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Data binding inflates the sheet's content; the list and the close icon come from that
        // binding.
        val binding = DataBindingUtil.inflate<ListContentBinding>(inflater, R.layout.layout_event_tip_bottomsheet_content, container, false)
        binding.rvZalvaraLiveTips.layoutManager = LinearLayoutManager(requireContext())
        // With only one delegate, every pair is drawn with the same item layout.
        binding.rvZalvaraLiveTips.adapter = ListDelegationAdapter<List<Pair<String, String>>>(
            adapterDelegate<Pair<String, String>, Pair<String, String>>(R.layout.zalvara_live_tip_onboarding_item) {
                // Each pair is handed as a whole to TipItemBinder, together with the row's view.
                bind { TipItemBinder.bindItem(itemView, item) }
            }).apply { items = tipsList }
        // Closing only dismisses the sheet; nothing is reported.
        binding.acivClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        /**
         * A tag for finding the shown sheet in the fragment manager.
         */
        const val TAG = "FenteRioTipsFragment"

        // No file gives this page's tips: they are the live event's tips that the event's join sheet (OnlineTipsSheet) lists.
        val tipsList = listOf(
            "Stay in a well lit area" to "Make sure you are attending the event in an area with good lighting.",
            "Raise your camera" to "Adjust your camera so that your face is clearly visible on the screen.",
            "Check your mic" to "Check if the mic is working properly and audio is clear.",
            "Find a quiet place" to "Choose a secluded corner where the background noise is minimal.",
            "Smile please!" to "Don’t forget to put on your smile :)"
        )

        /**
         * Takes no arguments; the content comes entirely from tipsList.
         */
        fun newInstance() = FenteRioTipsFragment()
    }
}
