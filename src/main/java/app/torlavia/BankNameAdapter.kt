/*
 * Feeds the drop-down of suggestions for the text typed after "@". The adapter keeps two lists:
 * filteredItems holds every bank name and never changes, while items is what the drop-down shows.
 * The filter matches entries in the full list on a worker thread, and then publishResults rewrites
 * items on the UI thread. getItem, getCount and getView read only from items, so the list held by
 * ArrayAdapter is never used for display.
 */
package app.torlavia

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.payment.res2.ViewIds

/**
 * A adapter class for suggestions drop down which is shown when we enter @
 */
class BankNameAdapter(private val context: Context, private val layoutResId: Int, upiVpaBankList: List<String>) : ArrayAdapter<String>(
    context, layoutResId, upiVpaBankList){
    private val items: MutableList<String> = ArrayList(upiVpaBankList)
    /**
     * Despite its name, this list is the complete source, and filtering reads from it.
     */
    private var filteredItems: MutableList<String> = ArrayList(upiVpaBankList)

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return resultValue as String
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint returns empty results, which publishResults treats as a reset.
                if (constraint != null) {
                    val fitems = arrayListOf<String>()
                    for (item in filteredItems) {
                        // Matches names that contain the text after the first "@". For example,
                        // "me@ok" keeps names containing "ok", while text with no "@" matches
                        // nothing.
                        if (item.contains(constraint.toString().substring(constraint.toString().indexOf("@") + 1)) && constraint.toString().indexOf("@") > -1) {
                            fitems.add(item)
                        }
                    }
                    filterResults.values = fitems
                    filterResults.count = fitems.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The shown list is cleared first, so a constraint with no match leaves the
                // drop-down empty.
                items.clear()
                if (results.count > 0) {
                    for (item in results.values as List<*>) {
                        if (item is String) {
                            items.add(item)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    items.addAll(filteredItems)
                    notifyDataSetInvalidated()
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getView(position: Int, _view: View?, parent: ViewGroup): View {
        // Inflating requires the context to be an Activity; any other context type throws here,
        // outside the try block.
        val view = _view ?: (context as Activity).layoutInflater.inflate(layoutResId, parent, false)
        // Binding errors are printed, and the view is returned unfilled.
        try {
            val upiItem = getItem(position)
            val nameTextView: TextView = view.findViewById(ViewIds.upi_vpa_bank_name_text_view)
            nameTextView.text = upiItem
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }
}
