/*
 * Shows a loader layout at every position holding the PlaceholderItem singleton. Binding does
 * nothing because the item carries no data. The class is open, so subclasses can override this
 * routing or view creation.
 */
package offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LoaderBinding
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

open class PlaceholderDelegate : AdapterDelegate<List<ChatListItem>>() {
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        // PlaceholderItem is an object, so this check matches only that single instance.
        return items[position] is PlaceholderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder needs a ConstraintLayout, so this only compiles while the loader layout's
        // root is one.
        return PlaceholderViewHolder(
            LoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // No-op
    }

    class PlaceholderViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view)
}
