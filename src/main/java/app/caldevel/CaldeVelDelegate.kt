/*
 * Binds each PremiumProfileData inside the premium carousel to a profile card view. The holder's
 * bindItem runs in a coroutine scope supplied by BaseCtaViewHolder; it starts one coroutine to
 * fill the card, and a tap on the card starts another. Card actions and taps are sent as
 * ProfileUiState values over the shared SendChannel, so whoever reads that channel decides how to
 * handle them.
 */
package app.caldevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.PremiumPlusCarouselBinding
import app.matches.listing.PremiumListItem
import app.matches.listing.PremiumProfileData
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Delegate rendering a [PremiumProfileData] as a premium carousel profile card.
 */
class CaldeVelDelegate(
    private val prinoVan: KmmPrinoVan,
    private val parentLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val profileCardActionSendChannel: SendChannel<ProfileUiState>,
) : CtaDelegateAdapter<PremiumListItem, PremiumProfileData, CaldeVelDelegate.PremiumItemViewHolder>(parentLifecycleOwner.lifecycleScope) {

    /**
     * Other item kinds in the carousel list, such as the load-more loader, are left to other
     * delegates in the manager.
     */
    override fun isForViewType(items: List<PremiumListItem>, position: Int): Boolean =
        items[position] is PremiumProfileData

    override fun createItemViewHolder(parent: ViewGroup): PremiumItemViewHolder {
        return PremiumItemViewHolder(
            PremiumPlusCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PremiumItemViewHolder(
        private val binding: PremiumPlusCarouselBinding,
    ) : BaseCtaViewHolder<PremiumProfileData>(binding.root, parentLifecycleOwner.lifecycleScope) {

        override fun CoroutineScope.bindItem(item: PremiumProfileData) {
            // The listener is replaced on every bind, so a tap always opens the item most recently
            // bound. It launches a coroutine because send can suspend until the channel accepts
            // the value, and it tags the profile as featured along with the tracking object.
            binding.root.setOnClickListener { launch {
                profileCardActionSendChannel.send(
                    OpenKMMProfile(
                        item.id,
                        ProfileTypeConstants.featured,
                        prinoVan
                    )
                )
            } }
            // Card binding runs in its own coroutine so that it does not hold up setting the click
            // listener.
            launch {
                binding.profileCard.bindProfileCard(item, prinoVan, parentLifecycleOwner, profileCardActionSendChannel, fragmentManager)
            }
        }
    }
}
