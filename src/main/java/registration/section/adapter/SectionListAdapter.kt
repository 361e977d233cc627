/*
 * Drives a RecyclerView that mixes section headers with selectable options. Each entry's
 * viewType() picks the layout and holder in onCreateViewHolder. onBindViewHolder then hands the
 * entry's data to the matching holder. An option click comes back as a position, which is mapped
 * to the current entry and passed to onItemSelected. submitList swaps the list and dispatches the
 * differences found by SectionDiffCallback.
 */
package registration.section.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration.presentation.widget.SectionHeaderUi
import com.zalvara.android.feature.registration.presentation.widget.SectionUi
import com.zalvara.android.feature.registration.presentation.widget.SelectionUi

class SectionListAdapter(
    private var items: List<SectionUi<Parcelable>>,
    private val onItemSelected: (SectionUi<Parcelable>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * These are the values compared with viewType(); any other value makes onCreateViewHolder
     * throw.
     */
    companion object{
        const val LIST_OPTION = 0
        const val SEC_HEADER = 1
    }
    override fun getItemCount(): Int  = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    fun submitList(newList: List<SectionUi<Parcelable>>) {
        // The diff must be worked out before items is replaced, because swapping first would
        // compare the new list with itself and report no change.
        val result = DiffUtil.calculateDiff(SectionDiffCallback(items, newList))
        items = newList
        result.dispatchUpdatesTo(this)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // A holder is bound only if the entry's view type and data type both match it; otherwise
        // binding is skipped.
        when (holder) {
            is SectionOptionViewHolder ->
                item
                    .takeIf { it.viewType() == LIST_OPTION && it.data() is SelectionUi }
                    ?.data()
                    ?.let { holder.bind(it as SelectionUi) }

            is SectionHeaderViewHolder ->
                item
                    .takeIf { it.viewType() == SEC_HEADER && it.data() is SectionHeaderUi }
                    ?.data()
                    ?.let { holder.bind(it as SectionHeaderUi) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType){
            LIST_OPTION -> {
                val holder = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_search_option, parent, false)
                    .let<View, SectionOptionViewHolder> {
                        // The lambda reads items at click time, so the index is resolved against
                        // the latest submitted list.
                        SectionOptionViewHolder(it, {index -> onItemSelected(items[index])})
                    }
                holder
            }

            SEC_HEADER -> {
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_header, parent, false).let<View, SectionHeaderViewHolder> {
                    SectionHeaderViewHolder(it)
                }
            }
            else -> { throw IllegalArgumentException("Invalid view type") }

        }
    }


}
