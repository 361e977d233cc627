/*
 * Describes one row type for a RecyclerView: it claims the items it handles, reports its view
 * type, and creates and binds the matching view holders.
 */
package delegate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate<T> {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun isForItem(item: T?): Boolean
    fun getItemViewType(): Int
    fun onBindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder)
}
