/*
 * Renders NoRecommendation list items as DRNoRecommendationsFragment pages and hands the three
 * optional listeners, unchanged, to each fragment it creates. Item ids are the item's hashCode
 * widened to Long, and isForItemId checks that id against the whole list.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.State.DRState.NoRecommendation
import app.matches.listing.ListItem
import delegates.AdapterDelegate

class NoRecommendationDelegate(
    private val mAutoMoveListener: (() -> Unit)?,
    private val drCheckLandingListener: (() -> Unit)?,
    private val drNoMoreProfilesListener: (() -> Unit)?
) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return when (items[position]) {
            is NoRecommendation -> true
            else -> false
        }
    }

    override fun isForItemId(items: List<ListItem>, itemId: Long): Boolean {
        // Compares against every item, not only NoRecommendation ones, using the same
        // hashCode-derived id that getItemId returns.
        return items.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        val item = items[position]
        // Any other item type at this position makes require throw IllegalArgumentException.
        require(item is NoRecommendation)
        return DRNoRecommendationsFragment.newInstance(
            item,
            mAutoMoveListener,
            drCheckLandingListener,
            drNoMoreProfilesListener
        )
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        val item = items[position]
        require(item is NoRecommendation)
        return item.hashCode().toLong()
    }
}
