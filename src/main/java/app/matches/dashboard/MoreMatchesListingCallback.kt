/*
 * Declares the callbacks used to bind each piece of a more-matches listing: view holders, epoxy
 * multi-match models, mini profile cards and adapters. Every operation comes as a standard and a
 * revamp pair, each taking the type that belongs to its own layout.
 */
package app.matches.dashboard

import app.matches.banner.MoreMatchesViewHolder
import app.matches.banner.RevampMoreMatchesViewHolder
import app.matches.profile2.MoreMatchesAdapter
import app.matches.profile2.RevampMoreMatchesAdapter
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel
import com.zalvara.android.feature.dashboard.epoxy.RevampMultiMoreMatchesModel
import com.zalvara.android.feature.profile.card.MiniProfileCardView
import com.zalvara.android.feature.profile.card.RevampMiniProfileCardView

interface MoreMatchesListingCallback {
    fun bindMoreMatchesHolder(moreMatchesListingViewHolder: MoreMatchesViewHolder)
    fun bindRevampMoreMatchesHolder(revampMoreMatchesListingViewHolder: RevampMoreMatchesViewHolder)
    fun bindRevampMultiMoreMatches(revampMultiMoreMatchesModel: RevampMultiMoreMatchesModel)
    /**
     * Attach methods hand over a whole adapter, while bind methods receive a single holder, model
     * or card view.
     */
    fun attachRevampMoreMatchesAdapter(revampMoreMatchesAdapter: RevampMoreMatchesAdapter)
    fun bindRevampMiniProfileCard(revampMiniProfileCardView: RevampMiniProfileCardView)
    fun bindMultiMoreMatches(multiMoreMatchesModel: MultiMoreMatchesModel)
    fun bindMiniProfileCard(miniProfileCardView: MiniProfileCardView)
    fun attachMoreMatchesAdapter(moreMatchesAdapter: MoreMatchesAdapter)
}
