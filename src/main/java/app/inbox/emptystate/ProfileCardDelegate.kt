/*
 * Shows each ProfileId list item as a profile card and forwards card taps as events. View holders
 * are made by inflating the card binding and are then wired once to the action channel, the
 * relationship channel and the screen. Each bind loads the profile into the card in a coroutine
 * and resets the click listener to the current item. The parent lifecycle's scope is handed to
 * both the adapter base and each view holder.
 */
package app.inbox.emptystate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.cta.action.CtaActionInfo
import app.databinding.InboxProfileCardBinding
import app.matches.listing.ListItem
import app.network.resource.Resource2
import app.profile.state.OpenKMMProfileListingFromInbox
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ProfileCardDelegate(
    private val prinoVan: KmmPrinoVan,
    private val parentLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val profileCardActionSendChannel: SendChannel<ProfileUiState>,
    private val relationshipEventChannel: SendChannel<Resource2<CtaActionInfo>>,
    private val screen: TabScreen,
    private val profileTypes: List<ProfileTypeConstants>
) : CtaDelegateAdapter<ListItem, ProfileId, ProfileCardDelegate.ProfileCardViewHolder>(
    parentLifecycleOwner.lifecycleScope
) {

    /**
     * Claims every position whose item is a ProfileId; other list item types go to other
     * delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId;
    }

    /**
     * Inflated with attachToRoot false, since the list attaches the row itself; the parent only
     * supplies layout params.
     */
    override fun createItemViewHolder(parent: ViewGroup): ProfileCardViewHolder {
        val binding = InboxProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileCardViewHolder(binding)
    }

    inner class ProfileCardViewHolder(
        val binding: InboxProfileCardBinding,
    ) : BaseCtaViewHolder<ProfileId>(binding.root, parentLifecycleOwner.lifecycleScope) {

        /**
         * Runs once per view holder, so channel and screen wiring is not repeated on each bind.
         */
        init {
            binding.profileCard.setUp(
                profileCardActionSendChannel,
                relationshipEventChannel,
                screen
            )
        }

        /**
         * Called for each bound item; the click listener set here replaces the previous one, so a
         * recycled holder opens the item it now shows.
         */
        override fun CoroutineScope.bindItem(item: ProfileId) {
            // bindProfile is called inside launch, so this method returns without waiting for it.
            launch {
                binding.profileCard.bindProfile(
                    item,
                    prinoVan,
                    profileTypes,
                    fragmentManager,
                    parentLifecycleOwner
                )
            }

            // Tapping the card opens the profile listing for this item
            binding.profileCard.setOnClickListener {

                // Card-level click handling runs first, before the open event is queued.
                binding.profileCard.onCardClicked()

                // send can suspend when the channel cannot take the event yet, so it runs in a
                // coroutine rather than in the click handler itself.
                launch {
                    profileCardActionSendChannel.send(OpenKMMProfileListingFromInbox(item))
                }
            }

        }
    }
}
