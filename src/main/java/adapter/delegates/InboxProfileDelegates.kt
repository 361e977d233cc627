/*
 * Builds the adapter delegate that shows each ProfileOrBannerId as an InboxListCardView. Listeners
 * and tracking setup are wired once per view holder, and the profile is set on every bind. If the
 * card's profile layout has been swapped out for a banner, reparentCard puts it back; this runs
 * when the card requests a layout reset and when attachBlock runs.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

/**
 * prinoVan feeds both the card setup and the profile type passed on each click.
 */
fun profileCardDelegate(
    actionListener: ActionStateReceiver<ProfileUiState>,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    prinoVan: TrackingParams,
    profileClickListener: ProfileClickListener,
    screen: INBOX_SCREEN
): AdapterDelegate<List<ListItem>> =
    adapterDelegate<ProfileOrBannerId, ListItem>(
        R.layout.list_item_delegate_inbox_profile_card,
        { item, _, _ -> item is ProfileOrBannerId }
    ) {
        val itemDelegate = this
        // The cast requires the layout's root view to be an InboxListCardView.
        val profileCard = itemDelegate.itemView as InboxListCardView
        // Captured once, so this same layout can be re-added after it has been detached from the
        // card.
        val root = profileCard.binding.itemInboxProfileRlParent
        with(profileCard) {
            profileCardActionListener = actionListener
            setup(prinoVan, screen)
            relationshipActionListener = relationshipListener
            itemDelegate.bind {
                profile = itemDelegate.item
                layoutResetFunction = {
                    reparentCard(itemDelegate, profileCard, root)
                }
                // Keeps the holder from being recycled while an animation runs; the end listener
                // releases it.
                startAnimationListener = {
                    itemDelegate.setIsRecyclable(false)
                }
                endAnimationListener = {
                    itemDelegate.setIsRecyclable(true)
                }
                // The item id and adapterPosition are read at click time, so they match the item
                // bound at that moment; a null profileType falls back to received_inbox.
                setOnProfileClick {
                    profileClickListener.openProfileWithDefaults(
                        profileCard,
                        itemDelegate.item.id,
                        itemDelegate.adapterPosition,
                        prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                        prinoVan
                    )
                }
                setOnClickListener {
                    profileClickListener.openProfileWithDefaults(
                        profileCard,
                        itemDelegate.item.id,
                        itemDelegate.adapterPosition,
                        prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                        prinoVan
                    )
                }
            }

            // The layout is restored before unbind(), so the card is cleared with its profile
            // content in place.
            itemDelegate.attachBlock = {
                reparentCard(itemDelegate, profileCard, root)
                profileCard.unbind()
            }
        }
    }

// Puts the profile content back into the card when it is missing, removing the banner view.
private fun reparentCard(
    scope: AdapterDelegateViewHolder<ProfileOrBannerId>,
    profileCard: InboxListCardView,
    inboxCardRoot: RelativeLayout
) {
    // A null result means the profile content is not inside the card; when it is present nothing
    // happens, so repeated calls are harmless.
    val inboxCard = profileCard.findViewById<View>(R.id.item_inbox_profile_rl_parent)

    if (inboxCard == null) {
        profileCard
            .findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
            .run {
                val bannerCard =
                    scope.itemView.findViewById<View?>(R.id.banner_parent_inbox)
                this@run.removeView(bannerCard)
                // addView throws IllegalStateException if inboxCardRoot still has a parent, so the
                // root must be detached by this point.
                this@run.addView(inboxCardRoot)
            }
    }
}
