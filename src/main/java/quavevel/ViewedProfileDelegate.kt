/*
 * Supplies profile-card rows for list items that are ProfileId values. It inflates each card,
 * connects it to one shared action channel, and binds the profile inside a coroutine. Both the
 * adapter and its holders run in the parent lifecycle owner's lifecycleScope.
 */
package quavevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import app.databinding.QuaveVelProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import app.matches.listing.ListItem
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import tracking.events2.PrinoVan

class ViewedProfileDelegate(
    private val parentLifecycleOwner: LifecycleOwner,
    private val prinoVan: PrinoVan,
    private val profileCardActionSendChannel: SendChannel<ProfileUiState>
) : CtaDelegateAdapter<ListItem, ProfileId, ViewedProfileDelegate.ProfileViewHolder2>(parentLifecycleOwner.lifecycleScope) {

    override fun createItemViewHolder(parent: ViewGroup): ProfileViewHolder2 {
        val binding = QuaveVelProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileViewHolder2(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // This type check alone decides which rows this delegate handles.
        return (items[position] is ProfileId)
    }

    inner class ProfileViewHolder2(
        val binding: QuaveVelProfileBinding
    ) : BaseCtaViewHolder<ProfileId>(binding.root, parentLifecycleOwner.lifecycleScope) {
        init {
            // Set once per holder rather than per bind, so every card sends its actions into the
            // same profileCardActionSendChannel.
            binding.profileCard.setActionChannel(profileCardActionSendChannel)
        }

        override fun CoroutineScope.bindItem(item: ProfileId) {
            // Launching means bindItem returns right away while bindProfile runs as a child of the
            // receiver scope.
            launch {
                binding.profileCard.bindProfile(
                    item,
                    prinoVan
                )
            }
        }
    }
}
