/*
 * Renders RequestProfileItem rows inside a ListItem list as profile cards, and ties coroutine work
 * to the parent's lifecycleScope. Each view holder wires its card to one channel for action
 * strings. A tap on the card sends an open-profile state carrying the bound item's profile id to a
 * second channel. Binding the profile data runs in a coroutine launched from the bind scope, not
 * directly on the bind call.
 */
package app.inbox.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.RequestProfileCardBinding
import app.matches.listing.ListItem
import app.matches.listing.RequestProfileItem
import app.profile.state.OpenKMMProfileListingFromInbox
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ProfileCardDelegate(
    private val prinoVan: KmmPrinoVan,
    private val parentLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val profileCardActionSendChannel: SendChannel<String>,
    private val profileCardActionStateSendChannel: SendChannel<ProfileUiState>,
) : CtaDelegateAdapter<ListItem, RequestProfileItem, ProfileCardDelegate.ProfileCardViewHolder>(parentLifecycleOwner.lifecycleScope) {

    override fun createItemViewHolder(parent: ViewGroup): ProfileCardViewHolder =
        ProfileCardViewHolder(
            binding = RequestProfileCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Claims only RequestProfileItem positions; other ListItem kinds are left to other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is RequestProfileItem
    }

    inner class ProfileCardViewHolder(
        val binding: RequestProfileCardBinding,
    ) : BaseCtaViewHolder<RequestProfileItem>(binding.root, parentLifecycleOwner.lifecycleScope) {

        /**
         * The action channel does not depend on the item, so it is set once per holder and stays
         * valid as the holder is rebound to other items.
         */
        init {
            binding.profileCard.setActionChannel(profileCardActionSendChannel)
        }

        /**
         * Coroutines launched here run in the receiver scope that BaseCtaViewHolder passes into
         * bindItem.
         */
        override fun CoroutineScope.bindItem(item: RequestProfileItem) {
            launch {
                binding.profileCard.bindProfile(item, prinoVan)
            }

            // The listener is replaced on every bind, so a tap always sends the id of the item
            // bound at that moment. The send is wrapped in launch because channel send is a
            // suspend call and a click listener cannot suspend.
            binding.profileCard.setOnClickListener {
                launch {
                    profileCardActionStateSendChannel.send(
                        OpenKMMProfileListingFromInbox(item.profileId)
                    )
                }
            }
        }
    }
}
