/*
 * Routes ViewedAllProfiles list items to a DRNoMoreProfilesFragment page and passes both optional
 * listeners to each fragment it creates. Item ids come from the model's hashCode, so getItemId and
 * containsItem must derive them the same way for an id to be found again.
 */
package com.zalvara.android.feature.profile_details

import adapter.AdapterDelegate
import androidx.fragment.app.Fragment
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel
import app.matches.listing.ListItem

class DRNoMoreProfilesAdapterDelegate(
    private val checkLandingListener: (() -> Unit)?,
    private val noMoreProfilesListener: (() -> Unit)?,
) : AdapterDelegate<List<ListItem>>() {
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles
    }

    override fun containsItem(items: List<ListItem>, itemId: Long): Boolean {
        return items.any {
            // Type and hash must both match, so an item of another type with an equal hash is
            // never counted.
            it is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles && it.hashCode().toLong() == itemId
        }
    }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        val model = items[position]

        // Throws IllegalArgumentException if the item at this position is another type;
        // isForViewType should only have routed ViewedAllProfiles here.
        require(model is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles)

        return DRNoMoreProfilesFragment.create(
            model,
            checkLandingListener,
            noMoreProfilesListener
        )
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        val model = items[position]

        require(model is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles)

        return model.hashCode().toLong()
    }
}
