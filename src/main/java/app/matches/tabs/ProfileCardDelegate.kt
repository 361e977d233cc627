/*
 * Renders each ProfileId entry of a RecyclerView list of ListItem as a profile card, as one
 * delegate among the adapter's delegates. A bind hands the id to the holder, which posts it into a
 * LiveData that switchMap turns into the repository's update stream for that id. The holder
 * observes that stream only while its view is attached, and each emitted Profile redraws the card
 * and decides whether the photo gets zoom. Taps on the photo, direct or through the zoom helper,
 * open the profile with the id held at that moment, and recycling releases the card's views and
 * removes zoom.
 */
package app.matches.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardDelegateBinding
import app.di5.InjectorHolder
import app.profile.callback.ProfileActionListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDataSource
import app.premium2.PremiumCallback
import app.alnelix.buildOverlayAnimation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.TrackingParams
import app.matches.listing.ListItem
import zoom.ZoomCallbacks
import zoom.ZoomHelper

class ProfileCardDelegate(val activity: AppCompatActivity,
                          val parentActionListener: ActionStateReceiver<ProfileUiState>,
                          val relationshipListener: ActionStateReceiver<Resource<ActionResponse?>>,
                          val profileClickListener: ProfileClickListener,
                          val profileTypeConstants: ProfileTypeConstants,
                          val prinoVan: TrackingParams,
                          val iAstroCtaActionListener: ProfileActionListener?) :
        AdapterDelegate<List<ListItem>>() {

    private val tag: String
    init {
        tag = "ProfileCardDelegate2"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileCardDelegateBinding.inflate(inflater, parent, false)
        return ProfileCardViewHolder(binding)
    }

    /**
     * Forwards attachment to holders that implement IViewHolder, after the base class has run, so
     * the holder can start animations and observing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is IViewHolder<*>){
            (holder as IViewHolder<*>).onViewAttached()
        }
    }

    /**
     * The holder's detach hook runs before the base class, so observing and animations stop first.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>){
            (holder as IViewHolder<*>).onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Assumes the holder came from this delegate's onCreateViewHolder, since the cast is
     * unconditional.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileCardViewHolder).releaseResources()
        super.onViewRecycled(holder)
    }

    /**
     * Claims exactly the positions whose item is a ProfileId; position must be a valid index into
     * items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    /**
     * Payloads are not inspected, so a partial rebind runs the same full setData as a fresh bind.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any?>) {

        (holder as ProfileCardViewHolder).setData(items[position] as ProfileId)
    }

    /**
     * Only the end of a zoom gesture is tracked, as the event "profile_zoom_in_out"; the start
     * does nothing.
     */
    private class ZoomListener : ZoomCallbacks {
        override fun onZoomStarted(view: View) {}

        override fun onZoomEnded(view: View) {
            FirebaseTracking.trackEvent("profile_zoom_in_out")
        }
    }

    inner class ProfileCardViewHolder(val binding: ProfileCardDelegateBinding): RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>,
            Observer<Profile>, View.OnClickListener, PremiumCallback {

        /**
         * Last known id, set by setData and then by each non-null profile, and read by onClick.
         */
        private var profileId: String? = null

        /**
         * Filled by the injector in init; it is first read when the switchMap receives an id.
         */
        lateinit var repo: ProfileDataSource

        /**
         * Runs once per holder, not per bind, so these listeners and settings stay for every row
         * the holder shows later; photo taps go to onClick.
         */
        init {
            InjectorHolder.getInjector().inject(this)
            binding.profileCard.setProfileCardActionListener(parentActionListener)
            binding.profileCard.setup(activity, prinoVan, profileTypeConstants)
            binding.profileCard.setImageHeight(ZalvaraUtils.cardImageHeight)
            binding.profileCard.setRelationshipActionListener(relationshipListener)
            binding.profileCard.setIAstroCtaActionListener(iAstroCtaActionListener)
            binding.profileCard.getBinding().imageOne.setOnClickListener(this)
        }

        /**
         * Runs the overlay animation over the card's frame, action bar and avatar, with an empty
         * end action.
         */
        override fun onClosed() {
            val viewBinding = binding.profileCard.getBinding()
            buildOverlayAnimation(
                viewBinding.frameSix,
                viewBinding.actionBar.getRoot(),
                viewBinding.avatarView.getRoot(),
                {}
            )
        }

        private val profileIdLiveData = MutableLiveData<String>()
        /**
         * Lazy, so the switchMap is built on first attach, after repo has been injected; each id
         * posted to profileIdLiveData switches to repo.observeProfileUpdates for that id.
         */
        private val profileDataSource:LiveData<Profile> by lazy {
            Transformations.switchMap(profileIdLiveData){
                return@switchMap repo.observeProfileUpdates(it)
            }
        }

        /**
         * Null profiles are ignored; for gated profiles only setProfile runs, and highlight,
         * border, title and zoom are left as they were.
         */
        override fun onChanged(profile: Profile?) {
            if (profile != null) {
                profileId = profile.id
                binding.profileCard.setProfile(profile)
                if (!isRvGated(profile.profileFlags)){
                    binding.highlighted = profile.relationshipActions.just_joined
                    binding.borderType = profile.other.borderType
                    binding.title = profile.account.membershipTag
                    setupZoom(profile.photoDetails.shouldShowPhotoCount)
                }
            }
        }

        /**
         * Does nothing until setData or the first profile sets profileId.
         */
        override fun onClick(v: View?) {
            profileId?.let {
                profileClickListener.openProfileWithDefaults(binding.profileCard, it,
                        adapterPosition, profileTypeConstants)
            }
        }

        /**
         * observeForever has no lifecycle owner, so onViewDetached must remove it or the holder
         * keeps receiving updates off screen.
         */
        override fun onViewAttached() {
            binding.profileCard.startAnimations()
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.stopAnimations()
            profileDataSource.removeObserver(this)
        }

        /**
         * A failing zoom detach is recorded to Crashlytics instead of thrown, so recycling carries
         * on.
         */
        fun releaseResources(){
            binding.profileCard.releaseViews()
            try {
                ZoomHelper.detach(binding.profileCard.getBinding().imageOne)
            }catch (e: java.lang.Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Captures adapterPosition at bind time; postValue delivers the id on the main thread
         * later, while profileId is set at once so a tap works before the first profile arrives.
         */
        override fun setData(data: ProfileId) {
            binding.profileCard.apply {
                setProfileClickListener(profileClickListener)
                setViewAdapterPosition(adapterPosition)
                setProfileTypeConstants(profileTypeConstants)
            }
            profileIdLiveData.postValue(data.id)
            profileId = data.id
        }

        /**
         * True attaches zoom to the photo with double tap off, linear animation and taps routed to
         * onZoomClick; false detaches it and drops any exception.
         */
        private fun setupZoom(zoomImage: Boolean) {
            if (zoomImage) {
                ZoomHelper.Builder(activity)
                    .target(binding.profileCard.getBinding().imageOne)
                    .setDoubleTapEnabled(false)
                    .setAnimated(true)
                    .setInterpolator(LinearInterpolator())
                    .setOnClick{ view: View -> onZoomClick(view)}
                    .setCallbacks(ZoomListener())
                    .start()
            }else{
                try {
                    ZoomHelper.detach(binding.profileCard.getBinding().imageOne)
                }catch (e: Exception){
                }

            }
        }

        /**
         * Sends zoom-helper taps through onClick, so a zoom-enabled photo still opens the profile.
         */
        private fun onZoomClick(view: View) {
            onClick(binding.profileCard.getBinding().imageOne)
        }
    }


}
