/*
 * Supplies RecyclerView rows for ProfileId items in a list of ListItem, each row a mini profile
 * card. Each holder posts its id into a LiveData that switchMaps to repo.observeChatStatus, and
 * the card is redrawn on every non-null emission. Observation follows window attachment: the
 * delegate forwards attach and detach to holders, which start and stop observing. A click records
 * a tracking event and opens the profile for the holder's last known id.
 */
package app.matches.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_listing.usecase.HomepageRevampTrackingEvents
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder
import app.matches.tabs.ProfileClickListener
import app.databinding.MiniProfileCardBinding
import app.di5.InjectorHolder
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDataSource
import app.matches.listing.ListItem
import di.factories.TrackingParams
import matches.helpers.HomepageRevampTracker
import javax.inject.Inject

class MiniProfileCardDelegate(
    val activity: AppCompatActivity,
    val parentActionListener: ActionStateReceiver<ProfileUiState>,
    val relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: TrackingParams,
    private val scrollListener: ScrollListener
) : AdapterDelegate<List<ListItem>>() {
    private val delegateName = "MiniProfileCardDelegate"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MiniProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    /**
     * Attaching subscribes the holder to its data source, so the card only receives updates while
     * it is on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewAttached()
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * observeForever has no lifecycle owner, so this removal is the only thing that stops updates
     * and releases the holder from the LiveData.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Claims a position only when its item is a ProfileId; items of other ListItem types are left
     * for other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ProfileId

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The scroll listener hears each bound position before the holder gets its data; the casts
        // rely on isForViewType having matched this position.
        scrollListener.onPositionBound(position)
        (holder as ProfileViewHolder).setData(items[position] as ProfileId)
    }

    /**
     * Inner, so it reads the delegate's activity, listeners, profile type and prinoVan directly.
     */
    inner class ProfileViewHolder(private val binding: MiniProfileCardBinding) : RecyclerView.ViewHolder(binding.root),
        IViewHolder<ProfileId>,
        View.OnClickListener,
        Observer<MiniProfileCardData?> {
        /**
         * Filled by the injector call in init, so these fields are only usable once init has run.
         */
        @Inject
        lateinit var repo: ProfileDataSource

        @Inject
        lateinit var homepageRevampTracking: HomepageRevampTracker

        /**
         * Written both on bind and on each emission; onClick reads it.
         */
        private var profileId: String? = null
        private val profileIdLiveData = MutableLiveData<String>()

        // Card data follows the latest posted profile id
        private val profileDataSource by lazy {
            profileIdLiveData.switchMap { input -> repo.observeChatStatus(input) }
        }

        /**
         * Listeners and the click handler are set once per holder and reused across every rebind.
         */
        init {
            InjectorHolder.injector.inject(this)
            binding.profileCard.setProfileCardActionListener(parentActionListener)
            binding.profileCard.bind(activity, prinoVan = prinoVan)
            binding.profileCard.setRelationshipActionListener(relationshipListener)
            binding.profileCard.binding.cardView.setOnClickListener(this)
        }

        /**
         * Null emissions are ignored, so the card keeps whatever it last showed.
         */
        override fun onChanged(value: MiniProfileCardData?) {
            value?.let {
                profileId = it.id
                binding.profileCard.setProfile(it)
            }
        }

        override fun setData(data: ProfileId) {
            // postValue dispatches later on the main thread. Rapid rebinds coalesce to the last
            // id. Until onChanged runs, the card still shows the previous profile.
            profileIdLiveData.postValue(data.id)
            // Set at once so a click right after rebinding opens the new id, even while the card
            // still shows the old profile.
            profileId = data.id
        }

        override fun onClick(v: View) {
            // Clicks before setData or the first non-null emission do nothing.
            profileId?.let {
                homepageRevampTracking.trackEvent(HomepageRevampTrackingEvents.HOMEPAGE_PROFILE_CLICKED)
                profileClickListener.openProfileWithDefaults(
                    binding.profileCard.binding.cardView,
                    it,
                    adapterPosition,
                    profileTypeConstants,
                    prinoVan
                )
            }
        }

        /**
         * If an id was already posted, LiveData delivers its latest value on observe, so a
         * reattached card refreshes right away.
         */
        override fun onViewAttached() {
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            profileDataSource.removeObserver(this)
            // The card's own detach handling runs after unsubscribing, so no emission reaches it
            // afterwards.
            binding.profileCard.onDetach()
        }
    }
}
