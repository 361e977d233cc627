/*
 * Shows a carousel of premium list items as a single card inside an outer list. The outer delegate
 * matches PremiumProfileCarousel items and inflates a view holder that owns its own inner
 * AsyncListDifferDelegationAdapter. On bind, the carousel's items go to that inner adapter, which
 * renders each one through the injected delegates manager and diffs them on CarouselDiffer's
 * background threads. A data observer scrolls the inner list back to its start when items are
 * inserted near the front.
 */
package app.caldevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaldeVelBinding
import app.decoration.SpaceItemDecoration
import app.matches.delegate.BaseCardDelegate
import app.matches.listing.ListItem
import app.matches.listing.PremiumListItem
import app.matches.listing.PremiumProfileData
import app.recycler.LifecycleAwareViewHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

class CaldeVelAdapter(
    private val manager: AdapterDelegatesManager<List<PremiumListItem>>
) : BaseCardDelegate() {

    /**
     * This check is what lets the unchecked casts in onBindViewHolder succeed, since only
     * PremiumProfileCarousel rows are routed to this delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileListBannerType.PremiumProfileCarousel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CarouselViewHolder(
            CaldeVelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts throw ClassCastException if a row reaches here that this delegate did not
        // create or match.
        val h = holder as CarouselViewHolder
        val item = items[position]
        h.setData((item as ProfileListBannerType.PremiumProfileCarousel))
    }

    inner class CarouselViewHolder(
        val binding: CaldeVelBinding,
    ) : LifecycleAwareViewHolder(binding.root) {

        /**
         * Although the adapter is lazy, init reads it, so it is built when the view holder is
         * constructed. Each holder gets its own adapter but shares the outer manager and the
         * differ's thread pool.
         */
        private val adapterLazy = lazy { AsyncListDifferDelegationAdapter<PremiumListItem>(CarouselDiffer.createDiffer(), manager) }

        private val adapter by adapterLazy


        private val dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Bring the carousel back to its start when the change touches the first items.
                if (positionStart < 2) {
                    try {
                        binding.recyclerView.scrollToPosition(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount)
            }
        }

        init {
            // The observer is registered before the adapter is attached, so insertions from the
            // first setItems are seen too.
            adapter.registerAdapterDataObserver(dataObserver)
            // With a change duration of zero, an item whose contents change is swapped in place
            // without a timed change animation.
            binding.recyclerView.itemAnimator?.changeDuration = 0
            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    PixelUtil.dpToPx(binding.root.context, 4),
                    true
                )
            )
            binding.recyclerView.adapter = adapter
        }

        fun setData(data: ProfileListBannerType.PremiumProfileCarousel) {
            adapter.setItems(data.items)
        }

        /**
         * Only PremiumProfileData entries are compared by id. When none matches, indexOfFirst
         * returns -1 and nothing scrolls.
         */
        fun scrollToProfile(profileId: ProfileId) {
            val position = adapter.items.indexOfFirst { it is PremiumProfileData && it.id == profileId.id }
            if (position >= 0) {
                binding.recyclerView.scrollToPosition(position)
            }
        }
    }
}
