/*
 * Shows loading placeholder rows in the notification list. Any item that is a PlaceholderUIItem
 * gets a holder inflated from the notification loading layout, and binding sets nothing, so each
 * row shows that layout as inflated.
 */
package notificationcenter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.NotificationLoadingBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import androidx.recyclerview.widget.RecyclerView

class BlueTickAdapterDelegate() : AdapterDelegate<List<ListItem>>() {

    /**
     * Matches by type alone, so every PlaceholderUIItem instance at any position uses this
     * delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) =
        items[position] is PlaceholderUIItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches item views itself.
        val binding = NotificationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlueTickViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

    }

    inner class BlueTickViewHolder(private val binding: NotificationLoadingBinding) : RecyclerView.ViewHolder(binding.root)

}
