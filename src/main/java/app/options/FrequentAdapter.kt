/*
 * Shows a list of sections as two kinds of rows: disabled header rows (type 1) and selectable
 * option rows (type 0), each inflated from its own layout. Its own filter replaces the parent's. A
 * non-empty query searches only the option sections, while an empty query restores the full list
 * with headers. Each result is reported to the two lambdas passed to the constructor through the
 * parent's FilterCallback.
 */
package app.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import app.privacy.Selection2
import com.gujaratishaadi.android.R
import java.util.Locale

class FrequentAdapter(
    context: Context,
    items: List<Section<Any>> = emptyList(),
    onOptionsFound: () -> Unit = {},
    onNoOptionsFound: () -> Unit = {},
): CallbackFilterAdapter<Section<Any>> (
    context,
    0,
    items,
) {

    // onQueryCleared and onOptionsFound both run the onOptionsFound lambda; only onNoOptionsFound
    // runs the other lambda.
    val callback: FilterCallback = FilterCallbacks (onOptionsFound, onNoOptionsFound)

    // Copy of the full list with headers, restored whenever the query is empty.
    val sourceSections = items.toMutableList()

    class FilterCallbacks(
        private val optionsAction: () -> Unit,
        private val noOptionsAction: () -> Unit
    ): FilterCallback {

        override fun onQueryCleared() {
            optionsAction()
        }

        override fun onOptionsFound() {
            optionsAction()
        }

        override fun onNoOptionsFound() {
            noOptionsAction()
        }

    }

    init {
        // Headers are dropped from the search pool, so typed queries only match options. For
        // example, [header, optA, header, optB] gives [optA, optB].
        filteredItems = items.filter { it.data !is SectionHeader }.toMutableList()
        setCallback(callback)
    }

    override fun getViewTypeCount(): Int {
        return 2 // Two view types: Header and Option
    }

    // The type stored in the Section must be 0 or 1 to fit the two view types declared above.
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun isEnabled(position: Int): Boolean {
        return items[position].type == 0 // Only options are enabled
    }

    private val filter2 = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            originalItems.clear()

            // A null or empty query restores every section, headers included. An empty source list
            // gives a count of 0 and so reaches onNoOptionsFound.
            if (constraint.isNullOrEmpty()) {
                sourceSections.forEach {
                    originalItems.add(it)
                }
            } else {
                // Each option's whole Section string is compared in lower case under the default
                // locale.
                filteredItems.forEach {
                    if (it.toString().lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        originalItems.add(it)
                    }
                }
            }
            // Publish filtered data to be shown in UI
            return FilterResults().apply {
                values = originalItems
                count = originalItems.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            try {
                // On an empty query, onQueryCleared runs, and if the restored list is non-empty,
                // onOptionsFound runs after it, so optionsAction is called twice.
                if (constraint.isNullOrEmpty())
                    callback.onQueryCleared()
                val filteredList = results?.values as? List<Section<Any>>
                if (results != null && results.count > 0) {
                    // This is ArrayAdapter's clear, since no override exists in this hierarchy; it
                    // removes the current rows before the results are added.
                    clear()
                    filteredList?.forEach { add(it) }
                    notifyDataSetChanged()
                    callback.onOptionsFound()
                } else {
                    // When no options are found
                    callback.onNoOptionsFound()
                }
            } catch (e: Exception) {
                // Any failure while publishing is printed and swallowed, and the rows stay as far
                // as they got.
                e.printStackTrace()
            }
        }
    }

    // Callers asking for the filter get filter2, so the parent's filter is never handed out.
    override fun getFilter(): Filter = filter2

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val type = getItemViewType(position)
        val view: View
        val holder: ViewHolder

        // A recycled view comes from the same view type, so its tag already holds a matching
        // ViewHolder.
        if (convertView == null) {
            view = if (type == 1) {
                // Header view
                val inflater = LayoutInflater.from(context)
                inflater.inflate(R.layout.item_section_header, null) // Inflate header
            } else {
                // Option view
                val inflater = LayoutInflater.from(context)
                inflater.inflate(R.layout.item_section_option, null) // Inflate option
            }
            // Both layouts are searched for the same id, so each must contain a TextView with it.
            holder = ViewHolder(view.findViewById(com.appsflyer.R.id.text))
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // Bind data based on type
        val itemData = item.data
        // Text is set only when the type and the data class agree; otherwise a recycled view keeps
        // its earlier text.
        if (type == 0 && itemData is Selection2) {
            holder.textView.text = (itemData as Selection2).displayValue
        } else if (type == 1 && itemData is SectionHeader) {
            holder.textView.text = (itemData as SectionHeader).text
        }

        return view
    }

    // Cached in the view's tag so that a recycled row skips findViewById.
    class ViewHolder(val textView: TextView)

    companion object
}
