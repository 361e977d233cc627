/*
 * Fills each position holding SpacerItem with a view inflated from the shimmer loader layout. The
 * holder keeps the layout's container FrameLayout as its item view. Binding is empty, so every
 * spacer row looks the same.
 */
package offers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ShimmerLoaderBinding
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

open class SpacerDelegate : AdapterDelegate<List<ChatListItem>>() {

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return items[position] is SpacerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ShimmerLoaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The item view is the binding's container, which must be a FrameLayout to fit
        // SpacerViewHolder.
        return SpacerViewHolder(binding.container)
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // No binding needed: static spacer
    }

    class SpacerViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)
}
