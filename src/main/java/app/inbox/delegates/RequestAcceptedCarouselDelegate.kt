/*
 * Renders a RequestAcceptedCarousalDelegate list item as a nested list: the outer delegate
 * inflates the carousel layout, and each view holder owns an inner adapter whose delegate manager
 * combines a view-all delegate and a profile-card delegate. Binding hands the item's CarousalItem
 * list to that inner adapter, which diffs it asynchronously, while the view-all click callback
 * travels from the constructor down to the inner delegate.
 */
package app.inbox.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequestAcceptedCarouselBinding
import app.matches.listing.CarousalItem
import app.matches.listing.ListItem
import app.matches.listing.RequestAcceptedCarousalDelegate
import app.recycler.LifecycleAwareViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class RequestAcceptedCarouselDelegate(private val onViewAllClick: () -> Unit) :
    AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RequestAcceptedCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is RequestAcceptedCarousalDelegate

    override fun onBindViewHolder(
        items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>
    ) {
        (holder as CarouselViewHolder).bindItems(items[position] as RequestAcceptedCarousalDelegate)
    }

    inner class CarouselViewHolder(private val binding: RequestAcceptedCarouselBinding) :
        LifecycleAwareViewHolder(binding.root) {

        private val delegateManagerLazy = lazy {
            AdapterDelegatesManager<List<CarousalItem>>().apply {
                addDelegate(AdapterDelegates.createViewAllDelegate(onViewAllClick))
                addDelegate(AdapterDelegates.createProfileCardDelegate())
            }
        }

        private val adapterLazy =
            lazy { AsyncListDifferDelegationAdapter(ListAdapterFactory.createAdapter(), getDelegationManager()) }

        /**
         * Attaching the adapter here forces both lazy values at construction. Each holder then
         * reuses one inner adapter across rebinds instead of creating a new one per bind.
         */
        init {
            with(binding.carouselList) {
                adapter = this@CarouselViewHolder.getAdapter()
            }
        }

        private fun getDelegationManager() = delegateManagerLazy.value
        private fun getAdapter() = adapterLazy.value

        /**
         * setItems goes through an AsyncListDiffer, so the shown cards change after diffing
         * against the previous carousel contents, not synchronously.
         */
        fun bindItems(data: RequestAcceptedCarousalDelegate) {
            getAdapter().apply {
                setItems(data.items)
            }
        }
    }
}
