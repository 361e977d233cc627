/*
 * Renders each ProfileId list item as a swipeable profile card, and keeps that card in step with
 * the live profile data the repository holds for the id. When a holder is bound, setData stores
 * the id and posts it into profileIdLiveData, and switchMap turns that id into the repository's
 * profile stream. onViewAttached starts observing that stream and onViewDetached stops, and each
 * emission reaches onChanged, which fills the card. The holder also receives swipe, overlay,
 * rewind and premium events and passes them to the card. A photo tap opens the full profile and
 * sends a tracking event.
 */
package profile.matches.stack

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StackProfileItemBinding
import app.di5.InjectorHolder
import app.matches.cardstack.CardStackListener
import app.matches.listeners.OverlayListener
import app.matches.listeners.ProfileAction
import app.matches.tabs.ProfileClickListener
import app.premium2.PremiumExhaustedListener
import app.profile.callback.RetryCallback
import app.profile.state2.ProfileDataSource
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.subscription.quota.PremiumExhaustedData
import app.tracking6.SwipeTracker
import app.tracking6.TrackingRequestDTO
import app.zoom.ZoomCallbacks
import app.zoom.ZoomHelper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.feature.unifying_matches.usecase.view_tracking.Events
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yuyakaido.android.cardstackview.Direction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import di.factories.TrackingParams
import javax.inject.Inject
import app.matches.listing.ListItem

/**
 * prinoVanProvider is called once for each holder, in its init block, so a holder keeps the
 * tracking params it was created with.
 */
class ProfileGalneRioAdapter(
    private val activity: Activity,
    private val prinoVanProvider: () -> TrackingParams,
    private val profileTypeConstants: ProfileTypeConstants,
    private val parentActionListener: ActionStateReceiver<ProfileUiState>,
    private val profileClickListener: ProfileClickListener,
    private val isUnifyingMatchesParadigmExpApplied: Boolean,
    private val unifyingMatchesViewTracking: SwipeTracker

) : AdapterDelegate<List<ListItem>>() {

    /**
     * This is read only in the holder's init block, so set it before the list creates holders;
     * assigning it later does not reach holders that already exist.
     */
    var cardActionListener: ((ProfileAction) -> Unit)? = null
    /**
     * Like cardActionListener, this is handed to the card only when a holder is created.
     */
    var astroCtaAction: RetryCallback? = null

    /**
     * This delegate claims only the positions whose item is a ProfileId, which makes the cast in
     * onBindViewHolder hold.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    /**
     * The attach flag is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = StackProfileItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial change still rebinds the whole card through setData.
        val model = items[position] as ProfileId
        (holder as ProfileViewHolder).setData(model)
    }

    inner class ProfileViewHolder(
        private val binding: StackProfileItemBinding
    ) : RecyclerView.ViewHolder(binding.root),
        Observer<Profile?>,
        IViewHolder<ProfileId>,
        CardStackListener,
        OverlayListener,
        PremiumExhaustedListener,
        View.OnClickListener
    {
        // This is filled by the inject call in init, which runs before profileDataSource is first
        // read on attach.
        @Inject
        lateinit var repo: ProfileDataSource

        // This has no value until setData runs; onClick checks for that, but the overlay, rewind
        // and hide logs read it directly, so they must come after a bind.
        lateinit var profileId: ProfileId

        private val profileIdLiveData = MutableLiveData<String>()
        // Each new id makes switchMap drop the stream for the previous id and follow the new one,
        // so a recycled holder stops getting updates for the profile it showed before.
        private val profileDataSource: LiveData<Profile> by lazy {
            profileIdLiveData.switchMap {
                repo.observeProfileUpdates(it)
            }
        }

        private val tag = "ProfileGalneRioDele"
        // Injection comes first so that repo is ready before anything else in the holder uses it.
        init {
            InjectorHolder.injector.inject(this)
            binding.profileCard.setProfileCardActionListener(parentActionListener)
            binding.profileCard.setOnCardActionListener(cardActionListener)
            binding.profileCard.setup(activity, prinoVanProvider(), profileTypeConstants)
            binding.profileCard.binding.zoomImage.setOnClickListener(this)
            binding.profileCard.setIAstroCtaAction(astroCtaAction)
        }

        // When true, the photo is set up with an animated, non-zoomable ZoomHelper whose click
        // goes to onClick. When false, any earlier zoom setup is reset, and an exception from that
        // is recorded instead of thrown.
        private fun toggleZoomImage(zoomimage: Boolean) {
            if (zoomimage) {
                val builder = ZoomHelper.Builder(activity)
                builder.target(binding.profileCard.binding.zoomImage)
                    .zoomable(false)
                    .animated(true)
                    .interpolator(LinearInterpolator())
                    .onClick { onZoomImageClick(it) }
                    .callbacks(ZoomTrackingListener())
                builder.start()
            } else {
                try {
                    ZoomHelper.reset(binding.profileCard.binding.zoomImage)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // The view argument is unused; the click is always handled as a tap on the card's zoom
        // image.
        private fun onZoomImageClick(view: View){
            this.onClick(binding.profileCard.binding.zoomImage)
        }

        // The library's Direction is mapped to the app's Direction by enum name, so valueOf throws
        // if the app enum lacks that name; a null direction does nothing.
        override fun showOverlayBasedOnDirection(direction: Direction?, ratio: Float) {
            Log.d(tag, "showOverlayBasedOnDirection: $direction $ratio ${profileId.id}")
            direction?.let {
                binding.profileCard.swipe(
                    com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction.valueOf(
                        it.name
                    ), ratio
                )
            }
        }

        fun showAlneLixOverlay() {
            binding.profileCard.alneLixOverlay()
        }

        // Overlay values not listed here are ignored.
        override fun onOverlayChanged(overlay: Overlay) {
            when (overlay) {
                Overlay.Connect -> showConnectOverlay()
                Overlay.AlneLix -> showAlneLixOverlay()
                Overlay.Accept -> showAcceptOverlay()
                Overlay.NotNow -> showNotNowOverlay()
                Overlay.Report -> showReportOverlay()
                Overlay.Block -> showBlockOverlay()
                Overlay.Undo -> showUndoOverlay()
                Overlay.Decline -> showDeclineOverlay()
                Overlay.Shortlist -> showShortlistOverlay()
                else -> {}
            }
        }

        // A null profile changes nothing. A gated profile still goes to setProfile, but title,
        // badge, border, favorite and zoom are not updated, so they keep whatever values the
        // binding held before.
        override fun onChanged(profile: Profile?) {
            profile?.let { profile ->
                binding.profileCard.setProfile(profile)
                if (profile.profileFlags.isRvGated().not()) {
                    binding.title = profile.account.membershipTag
                    binding.showBadge = profile.relationshipActions.just_joined
                    binding.borderType = profile.other.borderType
                    binding.isFavorite = isUnifyingMatchesParadigmExpApplied
                    toggleZoomImage(profile.photoDetails.shouldShowPhotoCount)
                }
            }
        }

        override fun onCardRewound() {
            Log.d(tag, "onCardRewound: ${profileId.id}")
            binding.profileCard.rewind()
        }

        override fun onClick(v: View?) {
            // A tap before the first bind is dropped. The position passed is adapterPosition at
            // the moment of the tap.
            if (this::profileId.isInitialized) {
                profileClickListener.openProfileWithDefaults(
                    binding.profileCard,
                    this.profileId.id,
                    adapterPosition,
                    profileTypeConstants
                )
                unifyingMatchesViewTracking.track(
                    TrackingRequestDTO(
                        Events.view_profile_from_photo_click,
                        profileTypeConstants,
                        this.profileId.id
                    )
                )
            }
        }

        // observeForever is not tied to any lifecycle, so the matching removal in onViewDetached
        // is what stops a card that is off screen from getting updates.
        override fun onViewAttached() {
            binding.profileCard.attach()
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.detach()
            profileDataSource.removeObserver(this)
        }

        // Because postValue delivers on the main thread later, the profile arrives after this call
        // returns, while the adapter position is taken now.
        override fun setData(data: ProfileId) {
            profileId = data
            // For daily recommendations, every bind asks the repository to hide that profile, and
            // this includes rebinding the same id.
            if (profileTypeConstants == ProfileTypeConstants.daily_recommendations) {
                repo.hideProfile(data.id)
            }
            binding.profileCard.setViewAdapterPosition(adapterPosition)
            binding.profileCard.setProfileTypeConstants(profileTypeConstants)
            profileIdLiveData.postValue(data.id)
        }

        fun showAcceptOverlay() {
            binding.profileCard.acceptOverlay()
        }

        fun showBlockOverlay() {
            binding.profileCard.blockOverlay()
        }

        fun showConnectOverlay() {
            binding.profileCard.connectOverlay()
        }

        fun showDeclineOverlay() {
            binding.profileCard.declineOverlay()
        }

        fun showNotNowOverlay() {
            binding.profileCard.notNowOverlay()
        }

        override fun onPremiumExhausted(premiumExhaustedData: PremiumExhaustedData) {
            binding.profileCard.showPremiumExhausted(premiumExhaustedData)
        }

        fun showReportOverlay() {
            binding.profileCard.reportOverlay()
        }

        override fun hideOverlay() {
            Log.d(tag, "hideOverlay: ${profileId.id}")
            binding.profileCard.hideOverlay()
        }

        fun showShortlistOverlay() {
            binding.profileCard.shortlistOverlay()
        }

        fun showUndoOverlay() {
            binding.profileCard.undoOverlay()
        }

        // Only the end of a zoom is tracked; the start of a zoom does nothing.
        inner class ZoomTrackingListener: ZoomCallbacks{
            override fun onZoomStart(view: View) {

            }

            override fun onZoomEnd(view: View) {
                FirebaseTracking.trackEvent("profile_zoom_in_out")
            }
        }
    }
}
