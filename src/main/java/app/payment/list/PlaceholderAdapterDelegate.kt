/*
 * Renders a PlaceholderItem entry in a ChatListItem list as a row inflated from
 * ListItemDelegateLoaderBinding. The adapter asks isForViewType for each position, then creates
 * and binds holders through this delegate.
 */
package app.payment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.ChatListItem
import app.payment.binding.ListItemDelegateLoaderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

open class PlaceholderAdapterDelegate : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view to its parent itself.
        val root = ListItemDelegateLoaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root
        return PlaceholderViewHolder(root)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return items[position] is PlaceholderItem
    }

    /**
     * Left empty because PlaceholderItem carries no fields, so the inflated layout is shown
     * unchanged.
     */
    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    class PlaceholderViewHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
}
