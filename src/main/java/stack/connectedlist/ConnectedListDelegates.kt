/*
 * Supplies a list adapter delegate that renders ProfileId items as StackConnectedListCard views,
 * inflated through inflateItemView. The outer lambda gives the card the action, relationship and
 * tracking listeners. The bind block then reruns for each item bound to the holder, setting the
 * profile and the click handlers, and the recycle hook lets the card clean up.
 */
package stack.connectedlist

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card.StackConnectedListCard
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

fun createDelegate(
    actionListener: ActionStateReceiver<ProfileUiState>,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    prinoVan: TrackingParams,
    profileClickListener: ProfileClickListener
): AdapterDelegate<List<ListItem>> {

    // The on predicate claims an item only when it is a ProfileId.
    return adapterDelegate(
        layout = R.layout.list_item_delegate_connected_list_card,
        on = { item, _, _ -> item is ProfileId },

        onBind = { li: AdapterDelegateViewHolder<ProfileId> ->
            val card = li.itemView as StackConnectedListCard
            card.setProfileCardActionListener(actionListener)
            card.setPrinoVan(prinoVan)
            card.setRelationshipActionListener(relationshipListener)


            li.bind {
                // Wraps the bound item's id as an InboxProfileId before handing it to the card.
                card.setProfile(InboxProfileId(li.item.id))
                // The handler reads li.item and li.adapterPosition when the click happens, so it
                // uses the holder's current item and position. It falls back to received_inbox
                // when the tracking params carry no profileType.
                card.setOnProfileClickListener {
                    profileClickListener.openProfileWithDefaults(
                        card,
                        li.item.id,
                        li.adapterPosition,
                        prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                        prinoVan
                    )
                }
                // A tap anywhere on the card opens the profile the same way as the card's own
                // profile-click callback.
                card.setOnClickListener {
                    profileClickListener.openProfileWithDefaults(
                        card,
                        li.item.id,
                        li.adapterPosition,
                        prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                        prinoVan
                    )
                }
            }

            li.onViewRecycled{
                // Lets the card release its own state when the holder is recycled.
                card.onRecycled()
            }
        },
        layoutInflater = { parent, layoutRes -> parent.inflateItemView(layoutRes) }
    )


}
