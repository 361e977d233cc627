/*
 * Shows a list that mixes header rows and selectable option rows, where each SectionItem carries
 * its own type. getView picks a layout for that type and reuses recycled views through a
 * ViewHolder kept in the view's tag. It then fills the single text field from either a Selection
 * or a SectionHeader. Header rows are disabled for clicks, and the init block limits the filter
 * source to option rows.
 */
package app.registration.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.options.FilterableListAdapter
import app.privacy.Selection
import com.gujaratishaadi.android.R

class FrequentSectionAdapter(context: Context, items: List<SectionItem<Any>>) :
    FilterableListAdapter<SectionItem<Any>>(context, 0, items) {

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val sectionItem = items[position]
        val type = getItemViewType(position)

        // A recycled view is assumed to carry a ViewHolder in its tag, and the list hands back
        // only views of the same item view type, so a header view is never reused for an option
        // row.
        val (view, viewHolder) = convertView?.let { it to it.tag as ViewHolder }
            ?: run {
                val sectionView = if (type == TYPE_HEADER) {
                    LayoutInflater.from(context).inflate(R.layout.item_category_header, null)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.item_category_option, null)
                }
                val viewHolder = ViewHolder(sectionView.findViewById(R.id.text))
                sectionView.tag = viewHolder

                sectionView to viewHolder
            }

        val data = sectionItem.data

        when {
            type == TYPE_ITEM && data is Selection -> viewHolder.label.text = data.displayValue
            type == TYPE_HEADER && data is SectionHeader -> viewHolder.label.text = data.text
        }
        return view
    }

    /**
     * Must match the number of TYPE_ constants, because the list treats each type value as an
     * index from 0 up to this count.
     */
    override fun getViewTypeCount() = 2
    override fun isEnabled(position: Int) = items[position].type == TYPE_ITEM

    init {
        // Headers are kept out of the source list used for filtering
        originalItems = items
            .filter {
                it.data !is SectionHeader
            }
            .toMutableList()
    }

    class ViewHolder(val label: TextView)

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }
}
