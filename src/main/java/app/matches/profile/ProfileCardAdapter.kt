/*
 * Turns ProfileId entries of a mixed ListItem list into profile cards, inside a delegate adapter
 * whose coroutines run in the parent's lifecycleScope. When a view holder is created, it connects
 * its card to the parent and relationship action channels and registers a profile-update callback.
 * Each bind then launches loadProfile for the new id. Updates from the card set the badge, border
 * and title, and decide whether the image gets zoom handling. A tap on the zoomed view sends
 * OpenKMMProfile through the parent channel, and the prinoVan supplier is called at each load and
 * each such tap rather than stored.
 */
package app.matches.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.cta.action.CtaActionInfo
import app.matches.listing.ListItem
import app.premium2.PremiumCallback
import app.profile.callback.ProfileActionListener
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import app.network.resource.Resource2
import app.view.coroutines.viewScope
import app.alnelix.buildOverlayAnimation
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.evvitix.helpers.view.attachedActivityOrThrow
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import app.databinding.MatchesProfileCardBinding
import p8.h_2
import p8.j_2

/**
 * The adapter and every holder use the one lifecycleScope of parentLifecycleOwner, so their
 * coroutines are cancelled when that owner is destroyed.
 */
class ProfileCardAdapter(
    private val fragmentManager: FragmentManager,
    private val profileTypeConstants: ProfileTypeConstants,
    private val prinoVan: () -> KmmPrinoVan,
    private val parentActionChannel: SendChannel<in ProfileUiState>,
    private val relationshipActionChannel: SendChannel<in Resource2<CtaActionInfo?>>,
    private val parentLifecycleOwner: LifecycleOwner,
    private val astroCtaListener: ProfileActionListener?
) : CtaDelegateAdapter<ListItem, ProfileId, ProfileCardAdapter.ProfileCardViewHolder>(
    parentLifecycleOwner.lifecycleScope
) {

    /**
     * Only entries whose runtime type is ProfileId are claimed; position must be a valid index of
     * items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    override fun createItemViewHolder(parent: ViewGroup): ProfileCardViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = MatchesProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCardViewHolder(binding)
    }

    /**
     * Declared inner so it reads the adapter's channels, listener and constructor values directly.
     */
    inner class ProfileCardViewHolder(
        val binding: MatchesProfileCardBinding
    ) : BaseCtaViewHolder<ProfileId>(binding.root, parentLifecycleOwner.lifecycleScope), PremiumCallback {

        /**
         * This wiring runs once per holder, not per bind, so a recycled holder keeps the same
         * channels and update callback across items.
         */
        init {
            val view = binding.profileCard
            view.setActionChannels(
                actionChannel = parentActionChannel,
                relationshipChannel = relationshipActionChannel,
                astroCtaListener
            )
            // Runs whenever the card reports a new profile state, so the header follows the loaded
            // profile. Zoom is decided again on every update, so a profile with zoom disabled
            // still goes through the else branch of onZoomRequested.
            view.setOnProfileUpdate {
                binding.setShowBadge(it.relationshipActions.isBadgeVisible)
                binding.setBorderType(it.other.borderType)
                binding.setTitle(it.basic.displayName)

                onZoomRequested(
                    isZoomImage = it.photoDetails.isZoomEnabled,
                    profileId = it.id
                )
            }
        }

        /**
         * With zoom enabled, the image is configured through the j_2 builder chain, whose f
         * callback opens the profile. Otherwise j_2.b is called on the same image, and any
         * exception is recorded to Crashlytics instead of escaping the update callback.
         */
        private fun onZoomRequested(isZoomImage: Boolean, profileId: String) {
            if (isZoomImage) {
                j_2.a_2(binding.root.context.attachedActivityOrThrow())
                    .g(binding.profileCard.binding.profileImage)
                    .c(false)
                    .a(true)
                    .d(LinearInterpolator())
                    .f { view ->
                        with(view) {
                            // The tapped view's scope is used, and prinoVan() is read at tap
                            // time, so the journey is current when the profile opens.
                            viewScope.launch {
                                // send suspends until the channel accepts the state; if the scope
                                // is cancelled while it waits, send throws CancellationException
                                // and nothing is sent.
                                parentActionChannel.send(
                                    OpenKMMProfile(
                                        profileId,
                                        profileTypeConstants,
                                        prinoVan()
                                    )
                                )
                            }
                        }
                    }
                    .h(object : h_2 {
                        override fun a(view: View?) {}
                        // Only b is tracked and a is left empty, so one zoom event is logged per b
                        // call.
                        override fun b(view: View?) {
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                    .e()
            } else {
                try {
                    j_2.b(binding.profileCard.binding.profileImage)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        override fun CoroutineScope.bindItem(item: ProfileId) {
            // The finally block runs whether loadProfile returns, throws or is cancelled, so the
            // card's zoom state and views are reset however the load ends.
            launch {
                try {
                    binding.profileCard.loadProfile(
                        profileId = item,
                        profileTypeConstants = profileTypeConstants,
                        false,
                        prinoVan = prinoVan(),
                        parentLifecycleOwner = parentLifecycleOwner,
                        fragmentManager = fragmentManager,
                        sectionName = ""
                    )
                } finally {
                    binding.profileCard.clearZoomState()
                    binding.profileCard.resetViews()
                    try {
                        // The exception is recorded and swallowed here so it cannot replace the
                        // load's own exception or cancellation as it leaves the finally block.
                        j_2.b(binding.profileCard.binding.profileImage)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }

        /**
         * Called through PremiumCallback; it runs the overlay animation over the overlay, skeleton
         * and detail views with an empty completion block.
         */
        override fun onClosed() {
            with(binding.profileCard.binding) {
                buildOverlayAnimation(
                    overlayView,
                    skeletonContainer.root,
                    profileDetail.root
                ) {}
            }
        }
    }
}
