package com.zalvara.android.feature.dashboard.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cta.action.CtaActionInfo
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.matches.banner.ProfileTypeMapper
import app.matches.listing.ListItem
import app.matches.profile.ProfileCardAdapter
import app.network.resource.Resource2
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDataSource
import app.profile.state2.ProfileDetailIntentFactory
import com.evvitix.helpers.view.attachedActivityOrThrow
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.revamp.MatchesScreenHelper
import com.zalvara.android.feature.matches_listing.presentation.fragment.forListing
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import payment.launch.PaymentLauncher
import javax.inject.Provider
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as ListingType

/**
 * The My Zalvara feed's more-matches section (layout dashboard_horizontal_matches_recyclerview). In no file: written
 * from MultiMoreMatchesEpoxyModel, which gives it its profile types, and MultiMoreMatchesModelInjector, whose fields it
 * holds (the component's bindMultiMoreMatches sets them). Each type lists the type's unviewed matches (ProfileTypeMapper)
 * from the profile store (ProfileDataSource, which asks the backend while it holds none), under its heading, as a row
 * of the Matches tab's cards (ProfileCardAdapter); a type with none shows nothing. A card opens the profile page on its
 * row's profiles, as the Matches tab's listing opens it.
 */
class MultiMoreMatchesModel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    lateinit var appRatingLauncher: AppRatingLauncher
    lateinit var prinoVan: PrinoVanCompat
    lateinit var paymentLauncher: PaymentLauncher
    lateinit var appPreferenceHelper: AppPreferenceHelper
    lateinit var bucketProvider: Provider<ExperimentBucket>
    internal lateinit var profileDetailIntentFactory: ProfileDetailIntentFactory
    lateinit var profileDataSource: ProfileDataSource
    lateinit var secondBucketProvider: Provider<ExperimentBucket>
    lateinit var trueViewTracking: TrueViewTracking
    lateinit var profileTypeMapper: ProfileTypeMapper

    private class Row(val heading: View, val list: View, val adapter: ListDelegationAdapter<List<ListItem>>)

    private val rows = mutableMapOf<ProfileTypeConstants, Row>()
    /** The page's view lifecycle that lists the rows and opens their cards' profiles. */
    private var owner: LifecycleOwner? = null
    private val profileActions = Channel<ProfileUiState>(Channel.UNLIMITED)
    private val relationshipActions = Channel<Resource2<CtaActionInfo?>>(Channel.UNLIMITED)

    init {
        orientation = VERTICAL
        InjectorHolder.injector.bindMultiMoreMatches(this)
    }

    var profileTypes: List<String> = emptyList()
        set(types) {
            field = types
            findViewTreeLifecycleOwner()?.let(::listMatches)
        }

    /** Epoxy binds the section before it is attached: it lists once it is in the page. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.let(::listMatches)
    }

    private fun listMatches(owner: LifecycleOwner) {
        if (this.owner == null) {
            this.owner = owner
            owner.lifecycleScope.launch { for (action in profileActions) if (action is OpenKMMProfile) openProfile(action) }
        }
        profileTypes.map { profileTypeMapper.toUnviewed(ProfileTypeConstants.valueOf(it)) }.forEach { type ->
            val row = rows.getOrPut(type) { addRow(owner, type) }
            owner.lifecycleScope.launch {
                row.adapter.items = profileDataSource.fetchProfileIds(type).map(::ProfileId)
                row.adapter.notifyDataSetChanged()
                val shown = if (row.adapter.itemCount > 0) View.VISIBLE else View.GONE
                row.heading.visibility = shown
                row.list.visibility = shown
            }
        }
    }

    private fun addRow(owner: LifecycleOwner, type: ProfileTypeConstants): Row {
        val listingType = ListingType.valueOf(type.name)
        // No file gives the section's journey: each of its names is the type's.
        val journey = KmmPrinoVan("my_zalvara", "app", type.name, type.name, type.name, listingType, type.name, null)
        val adapter = ListDelegationAdapter<List<ListItem>>(ProfileCardAdapter(context.attachedActivityOrThrow().supportFragmentManager,
            listingType, { journey }, profileActions, relationshipActions, owner, null))
        val heading = TextView(context).apply { text = MatchesScreenHelper.getHeaderText(context, type); visibility = View.GONE }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            visibility = View.GONE
        }
        addView(heading)
        addView(list)
        return Row(heading, list, adapter)
    }

    private fun openProfile(action: OpenKMMProfile) {
        val profiles = rows[ProfileTypeConstants.valueOf(action.profileType.name)]?.adapter?.items.orEmpty()
            .filterIsInstance<ProfileId>().mapTo(ArrayList()) { it.id }
        context.startActivity(profileDetailIntentFactory.createIntent().forListing(action, profiles))
    }
}
