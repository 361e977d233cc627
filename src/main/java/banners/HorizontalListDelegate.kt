/*
 * Renders HorizontalListItem entries as a nested horizontal carousel of placeholder cards. Each
 * holder is set up once, at creation, with a horizontal layout manager, a spacing decoration and a
 * PlaceholderAdapter. Binding therefore has nothing to update.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselLoadingStateBinding
import app.matches.tabs.PlaceholderAdapter
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator

class HorizontalListDelegate : AdapterDelegate<List<ListItem>>() {

    inner class HorizontalListViewHolder(
        private val binding: CarouselLoadingStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is HorizontalListItem
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        val binding = CarouselLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.carouselList.apply {
            layoutManager= LinearLayoutManager(parent.context,LinearLayoutManager.HORIZONTAL,false)
            // The spacing is 4 dp converted to pixels for this context's density, so the gap keeps
            // its physical size on different screens.
            val dividerHeight = PixelUtil.dpToPx(parent.context,4)
            addItemDecoration(SimpleItemDividerDecorator(dividerHeight, true))
        }
        // Each holder gets its own PlaceholderAdapter, and a recycled holder keeps it, since
        // onBindViewHolder never replaces it.
        binding.carouselList.adapter = PlaceholderAdapter()
        return HorizontalListViewHolder(binding)
    }
}
