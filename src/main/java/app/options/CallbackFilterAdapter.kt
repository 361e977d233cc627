package app.options

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

/**
 * Subclasses read filteredItems as the pool to search and originalItems as the last match set.
 * getFilter returns the filter below.
 */
open class CallbackFilterAdapter<T>(
    context: Context,
    resource: Int,
    val items: List<T> = emptyList(),
    private var filterCallback: FilterCallback? = null
) : ArrayAdapter<T>(context, resource, items) {

    // Items the filter searches through
    var filteredItems = items.toMutableList()

    // Items matching the last constraint
    val originalItems = mutableListOf<T>()

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // Results are filled only for a non-empty constraint; a null or empty constraint returns
            // a count of 0.
            if (constraint != null && constraint.isNotEmpty()) {
                originalItems.clear()
                filteredItems.forEach {
                    if (it.toString().lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        originalItems.add(it)
                    }
                }
                results.apply {
                    values = originalItems
                    count = originalItems.size
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            try {
                // A cleared query only notifies the callback and leaves the adapter's rows as they
                // are.
                if (constraint.isNullOrEmpty()) {
                    filterCallback?.onQueryCleared()
                    return
                }
                val filteredList = results?.values as? List<T>
                if (results != null && results.count > 0) {
                    clear()
                    filteredList?.forEach { add(it) }
                    notifyDataSetChanged()
                    filterCallback?.onOptionsFound()
                } else {
                    // When no options are found
                    filterCallback?.onNoOptionsFound()
                }
            } catch (e: Exception) {
                // Any exception here is printed and the rows stay as far as the update got.
                e.printStackTrace()
            }
        }
    }

    override fun getFilter(): Filter = filter

    fun setCallback(callback: FilterCallback) {
        filterCallback = callback
    }

}
