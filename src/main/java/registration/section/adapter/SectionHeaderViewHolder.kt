/*
 * Shows a section header row by putting the header's title into the row's text view.
 */
package registration.section.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration.presentation.widget.SectionHeaderUi

class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: SectionHeaderUi) {
        // The text view is looked up again on every bind.
        itemView.findViewById<TextView>(R.id.tv_header_item).text = item.title()
    }
}
