/*
 * Adapter delegate that takes each list position whose item is PremiumProfileData and shows it
 * with the premium carousel card layout. Binding passes only the item's profile id to the card. A
 * tap on the card forwards that id, the row's adapter position, the profile type constants and the
 * tracking params to profileClickListener. When the view is detached from the window, the card is
 * released.
 */
package profile.caldevel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.PremiumProfileData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder
import databinding.PremiumCarouselCardBinding
import app.di5.InjectorHolder
import app.matches.listing.ListItem
import app.matches.tabs.ProfileClickListener
import di.factories.TrackingParams

class ProfileTypeDelegate(
    private val activity: Activity,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: TrackingParams,
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = PremiumCarouselCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProfileCardViewHolder(binding)
    }



    /**
     * Holders that are not IViewHolder are skipped by the safe cast, and super still runs.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<*>)?.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<*>)?.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // This is the only test for this delegate, so position must be a valid index into items.
        return items[position] is PremiumProfileData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>

    ) {
        // Hard casts rely on isForViewType having matched this position; payloads are ignored, so
        // every bind is a full rebind.
        val viewHolder = holder as ProfileCardViewHolder
        val item = items[position] as PremiumProfileData
        viewHolder.setData(item.profileId.id)

    }


    inner class ProfileCardViewHolder(
        private val binding: PremiumCarouselCardBinding
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder<String>, View.OnClickListener {

        /**
         * Set only in setData, so a click that arrives before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var profileId: String

        init {
            InjectorHolder.component().inject(this)
            // The click listener sits on the card's root, so a tap anywhere on the card runs
            // onClick.
            binding.profileCard.setup(null, prinoVan)
            binding.profileCard.binding.root.setOnClickListener(this)
        }

        override fun setData(profileId: String) {
            // Stored before setProfile, so onClick opens the same id that the card shows.
            this.profileId = profileId
            binding.profileCard.setProfile(profileId)
        }

        override fun onClick(v: View?) {
            // adapterPosition is -1 when the holder has no current adapter position.
            profileClickListener.openProfileWithDefaults(
                binding.profileCard,
                profileId,
                adapterPosition,
                profileTypeConstants,
                prinoVan
            )
        }


        override fun onViewAttached() {
        }

        override fun onViewDetached() {
            // Attach does nothing here, so after a release only a later setData call sets the
            // profile again.
            binding.profileCard.release()
        }
    }
}
