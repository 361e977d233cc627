/*
 * A RecyclerView adapter that hands view-type lookup, view-holder creation and binding for its
 * ListItem list to an AdapterDelegatesManager, passing the whole list and a position each time.
 * The manager gets its BlueTickAdapterDelegate in onAttachedToRecyclerView, so the adapter must be
 * attached before any type is resolved or any holder is created.
 */
package app.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import notificationcenter.delegates.BlueTickAdapterDelegate

class DelegateAdapter (
    private var items: List<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first use. Every view type and view holder comes from the delegates registered on
     * it.
     */
    private val delegatesManager by lazy { AdapterDelegatesManager<List<ListItem>>() }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        delegatesManager.addDelegate(BlueTickAdapterDelegate() as AdapterDelegate<List<ListItem>>)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = delegatesManager.onBindViewHolder(items, position, holder)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = delegatesManager.onBindViewHolder(items, position, holder, payloads)
}
