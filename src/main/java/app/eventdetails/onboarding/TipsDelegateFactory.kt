/*
 * Builds the adapter delegate for DetailsTips rows, using TipItemInflater for the view binding,
 * TipsParentInflater for the inflater and TipDelegateBinder for binding. Every other list item is
 * left to other delegates.
 */
package app.eventdetails.onboarding

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.DetailsTips

object TipsDelegateFactory {
    fun createTipsDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding(
            TipItemInflater::invoke,
            on = { item, _, _ -> item is DetailsTips },
            TipsParentInflater::invoke,
            TipDelegateBinder::invoke,
        )
}
