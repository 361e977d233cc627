/*
 * Wraps an ArrayAdapter with a case-insensitive substring filter. Each query scans originalItems,
 * collects matches in filteredItems and, when at least one matches, replaces the adapter's rows
 * with them. A query with no matches leaves the shown rows as they were. clear() runs a null
 * query, which publishes nothing, so it only empties filteredItems.
 */
package app.options

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

open class FilterableListAdapter<T>(
    context: Context,
    resource: Int,
    val items: List<T>
) : ArrayAdapter<T>(context, resource, items) {

    // Filter results to handle filtered list
    val filteredItems = mutableListOf<T>()

    /**
     * A separate mutable copy of items, so replacing the adapter's rows never changes the pool
     * that each query searches.
     */
    var originalItems = items.toMutableList()

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // An empty constraint still enters this block and matches every item, since any string
            // contains the empty string; only null gives a count of 0.
            constraint?.let {
                filteredItems.clear()
                originalItems.forEach {
                    if (it.toString().lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        filteredItems.add(it)
                    }
                }
                results.apply {
                    values = filteredItems.toList()
                    count = filteredItems.size
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredList = results?.values as? List<T>
            if (results != null && results.count > 0) {
                // This empties the adapter's rows directly, bypassing the clear() override below,
                // which queues a null filter.
                super@FilterableListAdapter.clear()
                filteredList?.forEach { add(it) }
                notifyDataSetChanged()
            }
        }
    }

    override fun clear() {
        filteredItems.clear()
        filter.filter(null)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = filter

}
