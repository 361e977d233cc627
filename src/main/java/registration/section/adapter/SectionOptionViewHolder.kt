/*
 * Shows one selectable option row and reports a click on it as the row's adapter position.
 */
package registration.section.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration.presentation.widget.SelectionUi

class SectionOptionViewHolder(
    itemView: View,
    private val onItemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    fun bind(item: SelectionUi) {
        itemView.findViewById<TextView>(R.id.tv_option_item).text = item.label()
        // The holder is itself the listener, so binding again just sets the same listener.
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // This can be NO_POSITION (-1) while updates are pending, and then the click is ignored.
        val position = this.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The adapter maps this position back to its current entry.
        onItemSelected(position)
    }
}
