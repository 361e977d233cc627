/*
 * Renders each ProfileId list item as a profile card inside a delegating RecyclerView adapter.
 * createItemViewHolder inflates the card layout, and each view holder wires the card's action
 * channels once when it is built. Each bind then loads the profile in a coroutine on the parent
 * lifecycle scope. The card reports every loaded profile back through setOnProfileUpdate, which
 * drives highlight, border, tag and image zoom. Taps on a zoomed image send an OpenKMMProfile
 * request through the same parent channel the card uses.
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
import app.databinding.MatchesProfileCardBinding
import app.matches.listing.ListItem
import app.network.resource.Resource2
import app.premium2.PremiumCallback
import app.profile.callback.ProfileActionListener
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import app.recycler.BaseCtaViewHolder
import app.recycler.CtaDelegateAdapter
import app.alnelix.buildOverlayAnimation
import app.view.coroutines.viewScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.evvitix.helpers.view.attachedActivityOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import p8.h_2
import p8.j_2

/**
 * prinoVan is a factory rather than a value, so every bind and every tap reads the value current
 * at that moment. The parent lifecycle scope is shared by this delegate and all its holders.
 */
class ProfileCardAdapterDelegate(
    private val fragmentManager: FragmentManager,
    private val profileTypeConstants: ProfileTypeConstants,
    private val prinoVan: () -> KmmPrinoVan,
    private val parentActionSendChannel: SendChannel<ProfileUiState>,
    private val relationshipActionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>,
    private val parentLifecycleOwner: LifecycleOwner,
    private val iAstroCtaActionListener: ProfileActionListener?

) : CtaDelegateAdapter<ListItem, ProfileId, ProfileCardAdapterDelegate.ProfileCardVhClass>(
    coroutineScope = parentLifecycleOwner.lifecycleScope
) {

    /**
     * Claims only ProfileId items, leaving other ListItem types to other delegates; position must
     * be a valid index into items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is ProfileId

    override fun createItemViewHolder(parent: ViewGroup): ProfileCardVhClass {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches holder views itself.
        val binding = MatchesProfileCardBinding.inflate(inflater, parent, false)

        return ProfileCardVhClass(
            binding = binding
        )
    }

    /**
     * Inner, so each holder reads the delegate's channels, constants and lifecycle owner directly.
     */
    inner class ProfileCardVhClass(
        val binding: MatchesProfileCardBinding
    ) : BaseCtaViewHolder<ProfileId>(
        view = binding.root,

        lifecycleScope = parentLifecycleOwner.lifecycleScope
    ), PremiumCallback {

        init {
            // Set once per holder, not per bind, so every item this holder later shows reports
            // through the same channels and listener.
            binding.profileCard.setCallbacks(
                parentActionSendChannel = parentActionSendChannel,
                relationshipActionResultSendChannel = relationshipActionResultSendChannel,
                astroCtaActionListener = iAstroCtaActionListener,
            )
            binding.profileCard.setImageHeight(ZalvaraUtils.cardImageHeight)

            // Runs each time the card reports a profile, so highlight, border, tag and zoom follow
            // the latest profile data, not the state at bind time.
            binding.profileCard.setOnProfileUpdate { profile ->
                binding.setHighlighted(profile.relationshipActions.isHighlighted)
                binding.setBorderType(profile.other.borderType())
                binding.setProfileTag(profile.account.tag())

                setImageZoom(profile.photoDetails.isZoomed, profile.id)
            }
        }

        /**
         * The send runs on the tapped view's own scope, and the OpenKMMProfile carries the
         * profileId captured when the zoom was set up.
         */
        private fun launchProfileClick(profileId: String, view: View) {
            view.viewScope.launch {
                parentActionSendChannel.send(
                    OpenKMMProfile(
                        profileId = profileId,
                        profileTypeConstants = profileTypeConstants,
                        prinoVan = prinoVan(),
                    )
                )
            }
        }

        private fun setImageZoom(isZoomed: Boolean, profileId: String) {
            if (isZoomed) {

                // When zoomed, configures j_2 on the card's zoomable image; the handler lambda
                // opens this profile, and the h_2 callback's b method sends the
                // profile_zoom_in_out tracking event.
                j_2.a_2(binding.root.context.attachedActivityOrThrow()).apply {
                    g(binding.profileCard.binding.zoomableImage)
                        .c(false)
                        .a(true)
                        .d(LinearInterpolator())
                        .f { view ->
                            launchProfileClick(profileId, view)
                        }
                        .h(object : h_2 {
                            override fun a(view: View?) {

                            }

                            override fun b(view: View?) {
                                FirebaseTracking.trackEvent("profile_zoom_in_out")
                            }

                        })

                }.e()

            } else {
                try {
                    // When not zoomed, calls j_2.b on the image; any exception here is swallowed,
                    // whereas the same call in bindItem reports it to Crashlytics.
                    j_2.b(binding.profileCard.binding.zoomableImage)
                } catch (e: Exception) {
                }
            }

        }

        override fun onClosed() {
            val cardBinding = binding.profileCard.binding
            // Animates the card container together with both overlay roots when the item is
            // closed.
            buildOverlayAnimation(
                cardBinding.cardContainer,
                cardBinding.primaryOverlay.root,
                cardBinding.secondaryOverlay.root
            ) {

            }
        }

        override fun onItemDetached() {
        }

        override fun onItemRecycled() {
        }

        override fun CoroutineScope.bindItem(
            item: ProfileId
        ) {
            // Runs in a child coroutine of the scope the base class supplies, so bindProfile may
            // suspend without blocking the bind call.
            launch {
                // Becomes true only after bindProfile returns normally, so an exception or
                // cancellation leaves it false.
                var bound = false
                try {

                    // prinoVan is invoked on every bind, so each bind gets the journey current
                    // at that moment.
                    binding.profileCard.bindProfile(
                        profileId = item,
                        profileTypeConstants = profileTypeConstants,
                        isOpenProfile = false,
                        prinoVan = prinoVan(),
                        profileLifecycleOwner = parentLifecycleOwner,
                        fragmentManager = fragmentManager,
                        delegateTag = debugTag,
                    )
                    bound = true
                } finally {
                    // Runs whether binding finished or failed: reset the card only when binding did not
                    // finish, and release the zoom target
                    if (!bound) {
                        // For example, if bindProfile throws partway through, bound is still
                        // false, so the card is reset and shown in its error state instead of
                        // keeping half-bound data.
                        binding.profileCard.resetState()
                        binding.profileCard.showError()
                    }
                    // Runs after every bind, successful or not; catching here keeps a failure in
                    // this call from replacing the exception that came out of bindProfile.
                    try {
                        j_2.b(binding.profileCard.binding.zoomableImage)
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }
    }
}
