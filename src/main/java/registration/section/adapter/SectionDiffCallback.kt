/*
 * Tells DiffUtil how an old and a new list of sections differ, looking up each entry by its
 * position in its own list.
 */
package registration.section.adapter

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.zalvara.android.feature.registration.presentation.widget.SectionUi

class SectionDiffCallback(
    private val oldItems: List<SectionUi<Parcelable>>,
    private val newItems: List<SectionUi<Parcelable>>
) : DiffUtil.Callback() {
    override fun getNewListSize(): Int  = newItems.size

    override fun getOldListSize(): Int  = oldItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        = oldItems[oldItemPosition] == newItems[newItemPosition]

    /**
     * Identity uses the same full equality as contents, so a changed entry shows as a removal plus
     * an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        = oldItems[oldItemPosition] == newItems[newItemPosition]

}
