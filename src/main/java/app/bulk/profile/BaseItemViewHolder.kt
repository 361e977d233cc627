/*
 * RecyclerView holder base typed to a ListItem subtype; subclasses implement binding plus attach
 * and detach hooks.
 */
package app.bulk.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.matches.listing.ListItem

internal abstract class BaseItemViewHolder<T : ListItem>(private val view: View) :
    RecyclerView.ViewHolder(view) {
    abstract fun onAttach()

    abstract fun bind(data: T, position: Int, size: Int)

    abstract fun onDetach()
}
