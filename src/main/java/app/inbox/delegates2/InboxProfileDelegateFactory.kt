/*
 * Builds an adapter delegate that shows ProfileOrBannerId list items as inbox profile cards,
 * inflating the card layout without attaching it to the parent. When a view holder is created, the
 * card gets its action and relationship listeners and its tracking, screen and profile-type setup
 * once. Each bind then sets the current profile and sends both the open-profile callback and a tap
 * on the whole card to the same profile-opening call. When the holder is recycled, the card's own
 * recycle hook runs.
 */
package app.inbox.delegates2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams
import app.matches.listing.ListItem

object InboxProfileDelegateFactory {

    fun createDelegate(
        actionListener: ActionStateReceiver<ProfileUiState>,
        relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
        prinoVan: TrackingParams,
        profileClickListener: ProfileClickListener,
        screen: INBOX_SCREEN,
        profileTypes: List<ProfileTypeConstants>,
        isVisibleToUser: () -> Boolean
    ): AdapterDelegate<List<ListItem>> {

        // Only ProfileOrBannerId items match, so any other ListItem type must be claimed by
        // another delegate registered with the same manager.
        return adapterDelegate<ProfileOrBannerId, ListItem>(
            R.layout.list_item_delegate_inbox_profile_card_v2,
            { item, _, _ -> item is ProfileOrBannerId },
            {
                (itemView as InboxListCardViewV2).apply {
                    // These three calls run once per view holder rather than per bind, so the
                    // listeners and setup stay in place when the holder is reused for other items.
                    setProfileCardActionListener(actionListener)
                    setup(prinoVan, screen, profileTypes)
                    setRelationshipActionListener(relationshipListener)
                    // The bind block runs on every bind, so item and adapterPosition inside the
                    // click lambdas refer to the item currently shown, not the one the holder was
                    // created for.
                    bind {
                        setProfile(item)
                        // When prinoVan.profileType is null, the profile opens with
                        // ProfileTypeConstants.received_inbox; otherwise the tracked type is
                        // passed unchanged.
                        setOnOpenProfileListener(listener = {
                            profileClickListener.openProfileWithDefaults(
                                v = this,
                                profileId = item.id,
                                position = adapterPosition,
                                profileType = prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                                trackingParams = prinoVan
                            )
                        })
                        // A tap anywhere on the card opens the profile with the same arguments as
                        // the open-profile listener.
                        setOnClickListener {
                            profileClickListener.openProfileWithDefaults(
                                v = this,
                                profileId = item.id,
                                position = adapterPosition,
                                profileType = prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                                trackingParams = prinoVan
                            )
                        }
                    }
                    // This lets the card release per-item state before the holder is bound to
                    // another item.
                    onViewRecycled { this.onRecycled() }
                }
            }
        ) { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    }
}
