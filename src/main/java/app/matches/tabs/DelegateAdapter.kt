/*
 * Renders a list of ListItem rows in a RecyclerView by forwarding every adapter callback to an
 * AdapterDelegatesManager, which chooses the delegate that claims each position. The three
 * delegates are registered only when the adapter is attached to a RecyclerView, so view types,
 * holder creation and binding all depend on that attach having happened. Every callback reads the
 * list passed to the constructor.
 */
package app.matches.tabs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import banners.EmptyItemDelegate
import banners.HorizontalListDelegate
import banners.SecondItemDelegate
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

class DelegateAdapter(private var items: List<ListItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first access by whichever callback reaches it first.
     */
    private val delegatesManager: AdapterDelegatesManager<List<ListItem>> by lazy { AdapterDelegatesManager() }

    override fun getItemCount() = items.size


    override fun getItemViewType(position: Int): Int {
        // Handle any list of item by delegatesManager
        return delegatesManager.getItemViewType(items, position)
    }

    /**
     * The manager asks delegates in the order they were added, so if two delegates claim the same
     * item, the one added earlier wins.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Register the delegates that render the items
        delegatesManager.let {
            it.addDelegate(HorizontalListDelegate())
            it.addDelegate(EmptyItemDelegate())
            it.addDelegate(SecondItemDelegate())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = delegatesManager.onBindViewHolder(items, position, holder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Creates a delegate ViewHolder, the ViewType should match the delegates defined in AdapterDelegatesManager
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * Passes payloads through so a delegate can do a partial rebind instead of a full one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) = delegatesManager.onBindViewHolder(items, position, holder, payloads)

}
