/*
 * Renders ProfileId list items as mini profile cards through an adapter delegate. Binding only
 * posts the item's id into a per-holder LiveData; a switchMap turns that id into a stream of
 * MiniProfileCardData from the injected ProfileDataSource, and each emission redraws the card. A
 * holder observes that stream while attached to the window and stops, releasing the card, when
 * detached. A click either opens the VIP website and tracks it, or opens the profile for the
 * current id.
 */
package app.matches.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileMiniCardItemBinding
import app.di5.InjectorHolder
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDataSource
import app.tracking.mapping.VipCarouselTracker
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_listing.usecase.VipWebsiteSource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder
import di.factories.TrackingParams
import javax.inject.Inject
import matches.helpers.VipWebsiteLauncher
import app.matches.listing.ListItem

/**
 * prinoVan and profileTypeConstants configure every card and are passed along when a profile is
 * opened.
 */
class ProfileCardDelegate(
    val parentActionListener: ActionStateReceiver<ProfileUiState>,
    val relationshipListener: ActionStateReceiver<Resource<ActionResponse?>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: TrackingParams,
    private val scrollListener: ScrollListener
) : AdapterDelegate<List<ListItem>>() {
    private val tag = "MiniProfileCardDelegate"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProfileCardViewHolder(
            ProfileMiniCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Attach and detach are forwarded to holders implementing IViewHolder, which here start and
     * stop observing card data.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<ListItem?>).onViewAttached()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<ListItem?>).onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun isForViewType(
        items: List<ListItem>,
        position: Int
    ): Boolean {
        // Items of any other type are left to other delegates in the same adapter.
        return items[position] is ProfileId
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Every bound position is reported before binding; payloads are not used.
        scrollListener.onPositionBound(position)
        // This cast relies on isForViewType having matched this position to this delegate's view
        // type.
        holder as ProfileCardViewHolder
        val item = items[position]
        holder.setData(item as ProfileId)
    }

    inner class ProfileCardViewHolder(private val binding: ProfileMiniCardItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        IViewHolder<ProfileId>,
        View.OnClickListener,
        Observer<MiniProfileCardData?> {
        @Inject
        lateinit var repo: ProfileDataSource
        /**
         * Last known id, set by setData and by each card emission, and read by the click handler.
         */
        private var currentProfileId: String? = null
        @Inject
        lateinit var launchVipWebsiteUseCase: VipWebsiteLauncher
        @Inject
        lateinit var vipCarouselTracking: VipCarouselTracker
        /**
         * Holds the bound id; postValue delivers it later on the main thread, not immediately.
         */
        private val profileIdLiveData = MutableLiveData<String>()
        /**
         * Built on first access in onViewAttached. switchMap moves to a new repository LiveData
         * whenever the id changes, so a recycled holder stops receiving the previous profile's
         * data.
         */
        private val profileDataSource: LiveData<MiniProfileCardData> by lazy {
            profileIdLiveData.switchMap { profileId: String -> repo.observeChatStatus(profileId) }
        }

        init {

            // Fills the @Inject fields; this must run before repo, launchVipWebsiteUseCase or
            // vipCarouselTracking are used.
            InjectorHolder.getInjector().inject(this)

            binding.profileCard.setProfileCardActionListener(parentActionListener)
            binding.profileCard.setupCard(
                prinoVan = prinoVan,
                profileTypeConstants = profileTypeConstants
            )
            binding.profileCard.setRelationshipActionListener(relationshipListener)
            // Only this image view sends clicks to onClick.
            binding.profileCard.binding.imageView12.setOnClickListener(this)
        }

        /**
         * Null emissions are ignored, so the card keeps showing what it last showed.
         */
        override fun onChanged(value: MiniProfileCardData?) {
            if (value != null) {
                currentProfileId = value.id
                binding.profileCard.setProfile(value)
            }
        }

        /**
         * currentProfileId is set at once, while the card data arrives later through the LiveData
         * chain.
         */
        override fun setData(data: ProfileId) {
            profileIdLiveData.postValue(data.id)
            currentProfileId = data.id
        }

        override fun onClick(v: View?) {
            // In the VIP-matches list a click always opens the VIP website and tracks the id, or
            // an empty string if no id is set yet.
            if (profileTypeConstants == ProfileTypeConstants.vip_matches) {
                launchVipWebsiteUseCase.openVipWebsite(
                    binding.getRoot().context,
                    VipWebsiteSource.ZALVARA_MORE_MATCHES
                )
                vipCarouselTracking.trackProfileClicked(currentProfileId ?: "")
            } else {
                // Other clicks do nothing until setData or card data has set currentProfileId.
                if (currentProfileId != null) {
                    profileClickListener.openProfileWithDefaults(
                        binding.profileCard.binding.imageView12,
                        currentProfileId!!,
                        this.adapterPosition,
                        profileTypeConstants,
                        prinoVan
                    )
                }
            }
        }

        /**
         * observeForever ignores lifecycle, so onViewDetached must remove this observer or a
         * detached holder keeps receiving updates.
         */
        override fun onViewAttached() {
            profileDataSource.observeForever(this)
        }

        /**
         * The observer is removed before the card is released, so no later emission reaches a
         * released card.
         */
        override fun onViewDetached() {
            profileDataSource.removeObserver(this)
            binding.profileCard.release()
        }
    }
}
