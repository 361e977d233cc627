/*
 * Binds rows through an AsyncListDiffer-backed delegation adapter and then reports the bound
 * adapter position to a PositionListener. Diffing and view-type dispatch stay with the config and
 * AdapterDelegatesManager passed to the superclass.
 */
package app.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.inbox.card.PositionListener
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ViewedItemAdapterDelegate(
    config: AsyncDifferConfig<ListItem>,
    manager: AdapterDelegatesManager<List<ListItem>>,
    private val listener: PositionListener) :

    AsyncListDifferDelegationAdapter<ListItem>(config, manager) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after super has bound the row, so the listener hears about a position only once its
        // view shows that item.
        listener.onPositionSelected(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Partial rebinds with payloads do not report the position again
        if(payloads.isNullOrEmpty()){
            listener.onPositionSelected(position)
        }
    }
}
