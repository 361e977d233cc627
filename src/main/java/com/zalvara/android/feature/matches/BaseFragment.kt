package com.zalvara.android.feature.matches

import android.content.Intent
import androidx.fragment.app.Fragment
import di.factories.TrackingParams

/**
 * Fragment of the matches screens that keep their own view binding.
 */
open class BaseFragment : Fragment() {

    /** The journey the screen was opened with: its host's "evt_ref", as the profile screen's openers pass it. */
    open val prinoVan: TrackingParams
        get() = TrackingParams(eventSource = activity?.intent?.getStringExtra("evt_ref").orEmpty())

    companion object {
        /** Hands the journey on to the screen that the intent opens, where [prinoVan] reads it back. */
        fun addPrinoVan(intent: Intent, prinoVan: TrackingParams) {
            intent.putExtra("evt_ref", prinoVan.eventSource)
        }
    }
}
