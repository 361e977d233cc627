/*
 * Binds list items that are ProfileId entries to profile cards, and each card loads its Profile
 * from a repository instead of from the list item. Binding only posts the id into a per-holder
 * LiveData. A switchMap turns that id into the repository's profile stream, which the holder
 * observes only while its view is attached to the window. Each Profile that arrives fills the
 * card, and for profiles that are not RV gated it also sets the highlight, border, image tag and
 * photo zoom. Recycling resets the card and the zoom, and a click opens the profile that was
 * delivered last.
 */
package app.media.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchesProfileCardBinding
import app.di5.injector
import app.matches.tabs.ProfileClickListener
import app.premium2.PremiumCallback
import app.profile.callback.ProfileActionListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDataSource
import app.alnelix.buildOverlayAnimation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.TrackingParams
import javax.inject.Inject
import app.matches.listing.ListItem
import zoom.ZoomCallbacks
import zoom.ZoomHelper

class ProfileCardAdapterDelegate(
    val activity: AppCompatActivity,
    val parentActionListener: ActionStateReceiver<ProfileUiState>,
    val relationshipListener: ActionStateReceiver<Resource<ActionResponse?>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: TrackingParams,
    val iAstroCtaActionListener: ProfileActionListener?,
) : AdapterDelegate<List<ListItem>>() {

    /**
     * Claims exactly the positions that hold a ProfileId, so the casts in onBindViewHolder and
     * onViewRecycled hold for every holder this delegate receives.
     */
    override fun isForViewType(
        items: List<ListItem>,
        position: Int,
    ): Boolean {
        return items[position] is ProfileId
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MatchesProfileCardBinding.inflate(inflater, parent, false)
        return ProfileViewHolder(binding)
    }

    /**
     * Payloads are ignored, so a partial rebind still runs the full setData path.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        with((holder as ProfileViewHolder)) {
            val data = items[position] as ProfileId
            setData(data)
        }
    }

    /**
     * Super runs first and the holder starts observing after it; onViewDetachedFromWindow does the
     * reverse order, so the holder's observer is active only between these two calls.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is IViewHolder<*>) {
            holder.onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The card and any zoom are reset before the view returns to the pool, so a reused holder
     * shows no state from its previous profile.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileViewHolder).clearImageZoom()
        super.onViewRecycled(holder)
    }

    inner class ProfileViewHolder(val binding: MatchesProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, Observer<Profile>,
        View.OnClickListener, PremiumCallback {

        /**
         * Holds the id to observe; switchMap re-subscribes to the repository each time a new id is
         * posted here.
         */
        private val profileIdLiveData = MutableLiveData<String>()

        /**
         * Id of the profile currently shown, set only when profile data arrives; while it is null,
         * clicks do nothing.
         */
        private var profileId: String? = null

        @Inject
        lateinit var repo: ProfileDataSource

        init {
            // Fills repo, which the lazy switchMap reads only after an id has been posted.
            injector.inject(this)
            binding.profileCard.setProfileCardActionListener(parentActionListener)
            binding.profileCard.setup(activity, prinoVan, profileTypeConstants)
            binding.profileCard.setRelationshipActionListener(relationshipListener)
            binding.profileCard.setIAstroCtaActionListener(iAstroCtaActionListener)
            // Only the first image opens the profile, with this holder acting as its click
            // listener.
            binding.profileCard.getBinding().imageOne.setOnClickListener(this)
        }

        /**
         * Built lazily on the first attach; switching to a new id drops the previous repository
         * LiveData, so updates for an old profile stop reaching this holder.
         */
        private val profileDataSource: LiveData<Profile> by lazy {
            profileIdLiveData.switchMap { profileId ->
                repo.observeProfileUpdates(profileId = profileId)
            }
        }

        private fun animateImageZoom(zoomImage: Boolean) {
            // When true, zoom is built and started on the first image, and a tap on the zoomed
            // image is routed to onClick so it still opens the profile.
            if (zoomImage) {
                ZoomHelper.Builder(activity)
                    .target(binding.profileCard.getBinding().imageOne)
                    .reverse(false)
                    .zoomIn(true)
                    .interpolator(LinearInterpolator())
                    .onClick { onClick(binding.profileCard.getBinding().imageOne) }
                    .callback(object : ZoomCallbacks {
                        override fun onZoomStart(view: View?) {
                        }

                        override fun onZoomEnd(view: View?) {
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                    .start()
            } else {
                // A failed reset is reported to Crashlytics instead of thrown, so binding the
                // profile goes on.
                try {
                    ZoomHelper.reset(binding.profileCard.getBinding().imageOne)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        /**
         * Premium callback that animates the overlay, action bar and avatar views, with an empty
         * completion block.
         */
        override fun onClosed() {
            val cardBinding = binding.profileCard.getBinding()
            buildOverlayAnimation(
                cardBinding.frameSix,
                cardBinding.actionBar.root,
                cardBinding.avatarView.root,
            ) {
            }
        }

        /**
         * A null value is ignored and the card keeps what it showed.
         */
        override fun onChanged(value: Profile?) {
            value?.let {
                profileId = value.id
                binding.profileCard.setProfile(value)
                // Gated profiles only get setProfile; the highlight, border, image tag and zoom
                // keep their earlier values.
                if (!value.profileFlags.isRvGated()) {
                    binding.selected = value.relationshipActions.just_joined
                    binding.borderType = value.other.borderType
                    binding.imageUrl = value.account.membershipTag
                    animateImageZoom(it.photoDetails.shouldShowPhotoCount)
                }
            }
        }

        /**
         * Example: a tap after setData but before the new profile arrives does nothing, because
         * setData cleared profileId.
         */
        override fun onClick(v: View?) {
            profileId?.let { profileId ->
                profileClickListener.openProfileWithDefaults(
                    binding.profileCard,
                    profileId,
                    adapterPosition,
                    profileTypeConstants,
                )
            }
        }

        override fun onViewAttached() {
            binding.profileCard.onAttached()
            // observeForever has no lifecycle owner, so the removeObserver in onViewDetached is
            // the only thing that stops updates; if an id was already posted, the latest profile
            // is delivered at once.
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.onDetached()
            profileDataSource.removeObserver(this)
        }

        fun clearImageZoom() {
            binding.profileCard.reset()
            try {
                ZoomHelper.reset(binding.profileCard.getBinding().imageOne)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * profileId is cleared first so a recycled card cannot open the previous profile;
         * postValue hands the id to the main thread later, and if two ids are posted before that
         * happens, only the last one is used.
         */
        override fun setData(data: ProfileId) {
            profileId = null
            binding.profileCard.setProfileClickListener(profileClickListener)
            binding.profileCard.setViewAdapterPosition(adapterPosition)
            binding.profileCard.setProfileTypeConstants(profileTypeConstants)
            profileIdLiveData.postValue(data.id)
        }
    }
}
