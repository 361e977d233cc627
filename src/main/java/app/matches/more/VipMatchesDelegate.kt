/*
 * Shows ProfileId entries as carousel profile cards and forwards clicks and scroll positions to
 * the parent's channels. Each view holder wires its card to the action channel once, when it is
 * created. Each bind runs in a scope supplied by BaseCtaViewHolder and does three things: it sets
 * a click handler, fills the card, and reports the bound position. The profileTypeConstants value
 * given at construction decides the click path for every card. With vip_matches, a click opens the
 * VIP website and is tracked. With any other value, a click sends an OpenKMMProfile action.
 */
package app.matches.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.CarouselProfileCardBinding
import app.matches.listing.ListItem
import app.profile.state.ListScrolledPosition
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import app.tracking.mapping.VipCarouselTracker
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.matches_listing.usecase.VipWebsiteSource
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import matches.helpers.VipWebsiteLauncher

class VipMatchesDelegate(
        private val profileTypeConstants: ProfileTypeConstants,
        private val prinoVan: KmmPrinoVan,
        parentActionSendChannel: SendChannel<ProfileUiState>,
        parentCarouselScrollSendChannel: SendChannel<ProfileUiState>,
        private val lifecycleOwner: LifecycleOwner,
        private val coroutineScope: CoroutineScope,
        private val fragmentManager: FragmentManager,
        private val launchVipWebsiteUseCase: VipWebsiteLauncher,
        private val vipCarouselTracking: VipCarouselTracker,

       ) : CtaDelegateAdapter<ListItem, ProfileId, VipMatchesDelegate.VipMatchViewHolder>(coroutineScope) {

    /**
     * These are stored as fields so that the inner view holders can reach them, because the
     * constructor parameters are not properties.
     */
    private val actionChannel = parentActionSendChannel
    private val carouselScrollChannel = parentCarouselScrollSendChannel

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // Only ProfileId entries of the mixed ListItem list belong to this delegate, and other
        // item types are left to other delegates.
        return items[position] is ProfileId
    }

    override fun createItemViewHolder(parent: ViewGroup): VipMatchViewHolder {
        val binding = CarouselProfileCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return VipMatchViewHolder(binding)
    }

    inner class VipMatchViewHolder(
            val binding: CarouselProfileCardBinding
    )  : BaseCtaViewHolder<ProfileId>(binding.root, coroutineScope) {

        init {
            // Because this runs in init, the channel is set once per holder and not again on each
            // rebind.
            binding.profileCard.setActionSendChannel(actionChannel)
        }

        override fun CoroutineScope.bind(item: ProfileId) {
            // The listener is replaced on every bind, so it always captures the id of the item
            // currently shown.
            binding.profileCard.setOnClickListener { finalView ->
                if (profileTypeConstants == ProfileTypeConstants.vip_matches) {
                    launchVipWebsiteUseCase.openVipWebsite(binding.root.context, VipWebsiteSource.ZALVARA_MORE_MATCHES)
                    vipCarouselTracking.trackProfileClicked(item.id)
                } else {
                    // send is a suspending call, so it needs a coroutine. Because the coroutine is
                    // launched in the bind scope, the send is cancelled if that scope ends first.
                    launch {
                        actionChannel.send(
                                OpenKMMProfile(item.id, profileTypeConstants, prinoVan)
                        )
                    }
                }
            }

            // UNDISPATCHED runs this block immediately on the current thread until its first
            // suspension, so the card is filled before bind returns.
            launch(start = CoroutineStart.UNDISPATCHED) {
                binding.profileCard.bindProfile(
                        item,
                        profileTypeConstants = profileTypeConstants,
                        prinoVan = prinoVan,
                        fragmentManager = fragmentManager,
                        lifecycleOwner = lifecycleOwner
                )
                // Suspend until the scope is cancelled
                awaitCancellation()
            }

            launch {
                // The position is read when this coroutine runs, not when bind is called. If the
                // holder is no longer bound by then, the value can be RecyclerView.NO_POSITION.
                carouselScrollChannel.send(ListScrolledPosition(bindingAdapterPosition))
            }
        }
    }
}
