package app.inbox.emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InboxRequestHeaderBinding
import app.matches.listing.EvraToCase
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * An inbox listing's heading row (EvraToCase): each type's title with its count, and the refine control, shown,
 * enabled and marked applied as the row says; a tap on it asks the listing for its refine options.
 */
class RefineHeadingDelegate(private val onRefine: () -> Unit) :
    AbsListItemAdapterDelegate<EvraToCase, ListItem, RefineHeadingDelegate.Holder>() {

    class Holder(val binding: InboxRequestHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int) = item is EvraToCase

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.refine_layout_new, parent, false))

    override fun onBindViewHolder(item: EvraToCase, holder: Holder, payloads: MutableList<Any>) {
        holder.binding.titleText.text = item.fetchCountsByType.values.joinToString(" · ") { (title, count) -> "$title ($count)" }
        val refine = holder.binding.closeButton
        refine.visibility = if (item.isRefineVisible) View.VISIBLE else View.GONE
        refine.isEnabled = item.isRefineEnabled
        refine.isActivated = item.isIndicatorVisible
        refine.setOnClickListener { onRefine() }
    }
}
