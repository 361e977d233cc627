/*
 * Renders a static "load more" card for each PremiumCarousalLoadMoreData entry in a
 * List<ListItem>, through the adapter-delegates AdapterDelegate contract. Each view holder injects
 * a paging store and an experiment-bucket provider via InjectorHolder when it is created, then
 * attaches a click listener. A click opens a matches activity only when page 1 of the matches
 * paging data has a non-blank page key. The context must be an Activity for the launch, and an
 * AppCompatActivity for the inflater.
 */
package app.matches.tabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalLoadMoreData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import app.chat.labels.ProfilePagingStore
import app.di5.InjectorHolder
import app.matches.listing.ListItem

import javax.inject.Inject
import javax.inject.Provider

class CarouselPlaceholderDelegate(private val context: Context) : AdapterDelegate<List<ListItem>>() {

    /**
     * The cast runs when the delegate is constructed, so a context that is not an
     * AppCompatActivity throws ClassCastException right away.
     */
    private val inflater = (context as AppCompatActivity).layoutInflater

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is PremiumCarousalLoadMoreData
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PremiumLoadMoreViewHolder(
            inflater.inflate(R.layout.item_premium_card_load_more, parent, false)
        )
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // No binding needed — card is static "load more" CTA
    }

    /**
     * Declared inner so openMatches can use the delegate's context.
     */
    inner class PremiumLoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @Inject
        lateinit var pageRepo: ProfilePagingStore

        @Inject
        lateinit var snapViewExperimentBucket: Provider<ExperimentBucket>

        init {
            // Injection runs before the listener is attached, so the lateinit fields are set
            // before any click reads them.
            InjectorHolder.component().inject(this)
            itemView.setOnClickListener { onCardClicked(it) }
        }

        private fun onCardClicked(view: View) {
            // If the paging data or its key is null, the chain yields null, and null == true is
            // false. A null, empty or whitespace-only key therefore makes the click do nothing.
            if (pageRepo.pagingDataForPage(ProfileTypeConstants.matches, 1)?.pageKey?.isNotBlank() == true) {
                openMatches()
            }
        }

        fun openMatches() {
            // The provider is read on each click, so the bucket is resolved at click time. Only
            // bucket B selects MatchesRedesignedActivity; every other value goes to
            // MatchesActivity2.
            val intent = Intent(context, if (snapViewExperimentBucket.get() == ExperimentBucket.B) {
                MatchesRedesignedActivity::class.java
            } else MatchesActivity2::class.java)
            intent.putExtra(
                "profile_type",
                ProfileTypeConstants.featured.toString()
            )
            intent.putExtra(
                "from_listing",
                true
            )
            (context as Activity).startActivityForResult(intent,
                2023
            )
        }
    }
}
