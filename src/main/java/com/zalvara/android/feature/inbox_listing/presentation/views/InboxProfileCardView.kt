/*
 * A profile card for an inbox listing. injectProfileCard fills the repositories in init, and setUp
 * must hand over the channel and tab before bindProfile or a button tap runs. bindProfile resets
 * the recycled views, shows Accept and Decline only on the received tab, then fills the name and
 * details from the fetched profile. A button sends the answer to the relationship repository, and
 * its callback reports success or failure to the listing through the channel.
 */
package com.zalvara.android.feature.inbox_listing.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.cta.action.CtaActionInfo
import app.network.resource.Unsuccessful
import app.network.resource.Resource2
import app.network.resource.Success
import app.profile.state.ProfileUiState
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.InjectionComponentProvider
import app.tracking.mapping.toJourneySource
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import relationship.RelationshipRepository

/**
 * An inbox listing's profile card (ProfileCardDelegate's row): the profile's name and brief details, fetched by its id,
 * and, for a received invitation, Accept and Decline, which go to the member's relationships; their outcome goes to
 * the listing through the relationship channel.
 */
class InboxProfileCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    lateinit var profileRepository: ProfileListingRepository
    lateinit var relationshipRepository: RelationshipRepository

    /**
     * Set only in setUp. Calling bindProfile or tapping a button before setUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var relationshipEvents: SendChannel<Resource2<CtaActionInfo>>
    private lateinit var screen: TabScreen

    init {
        orientation = VERTICAL
        if (!isInEditMode) InjectionComponentProvider.getInstance().injectProfileCard(this)
    }

    fun setUp(profileCardActions: SendChannel<ProfileUiState>, relationshipEvents: SendChannel<Resource2<CtaActionInfo>>, screen: TabScreen) {
        this.relationshipEvents = relationshipEvents
        this.screen = screen
    }

    suspend fun bindProfile(item: ProfileId, prinoVan: KmmPrinoVan, profileTypes: List<ProfileTypeConstants>,
                            fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) {
        val name = findViewById<TextView>(R.id.inbox_card_name)
        val details = findViewById<TextView>(R.id.inbox_card_details)
        val accept = findViewById<Button>(R.id.inbox_card_accept)
        val decline = findViewById<Button>(R.id.inbox_card_decline)
        // Cleared first because cards are recycled; without this a reused card would show the
        // previous profile until the fetch returns.
        name.text = ""
        details.text = ""
        val received = screen == TabScreen.RECEIVED
        accept.isVisible = received
        decline.isVisible = received
        // Built once per bind and shared by both buttons, so both answers carry the same journey
        // source and profile id.
        val metaKey = MetaKey(prinoVan.toJourneySource(), item.id)
        // Listeners are set before the fetch, so Accept and Decline work while the details are
        // still loading.
        accept.setOnClickListener { answer(ACTIONS.ACCEPT, CtaAction.ACCEPT, item.id, metaKey) }
        decline.setOnClickListener { answer(ACTIONS.DECLINE, CtaAction.DECLINE, item.id, metaKey) }
        // If the fetch returns no data, the name and details stay blank.
        profileRepository.fetchProfileDetails(item.id, null).data?.let { profile ->
            name.text = profile.basic.displayName
            // Blank parts are dropped. For example, an age of "28", a blank height and a location
            // of "X" give "28, X".
            details.text = listOf(profile.briefInfo.age, profile.briefInfo.height, profile.briefInfo.location)
                .filter { it.isNotBlank() }.joinToString(", ")
        }
    }

    /** The tree holds no tracker for a card's tap: nothing is done before the delegate opens the profile. */
    fun onCardClicked() {
    }

    private fun answer(action: ACTIONS, ctaAction: CtaAction, profileId: String, metaKey: MetaKey) {
        // The outcome arrives in the callback. trySendBlocking hands it to the listing's channel,
        // which is unbounded in the listing fragment and so does not block.
        relationshipRepository.send(action, profileId, metaKey, { result ->
            when (result.status) {
                Status.SUCCESS -> relationshipEvents.trySendBlocking(Success(CtaActionInfo(profileId, ctaAction)))
                // The CtaActionInfo is attached so the listing does not skip the event and can
                // show its message. Statuses other than success, error and unsuccessful send
                // nothing.
                Status.ERROR, Status.UNSUCCESSFUL -> relationshipEvents.trySendBlocking(Unsuccessful(CtaActionInfo(profileId, ctaAction), result.code, message = result.message))
                else -> {}
            }
        })
    }
}
