package activechatlist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** The title row over one buddy list of the active chats (its profile type's name). */
data class HeaderItem(val title: String) : ListItem

/** The active chats' title rows. */
fun headerAdapterDelegate(): AdapterDelegate<List<ListItem>> = object : AdapterDelegate<List<ListItem>>() {
    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is HeaderItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(headerView(parent)) {}

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).text = (items[position] as HeaderItem).title
    }
}

/** A title row's view (the sticky header draws one too). */
fun headerView(parent: ViewGroup) = TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setPadding(32, 16, 32, 16)
    setBackgroundColor(0xFFF2F2F2.toInt())
}

/** The list that the adapter shows, for the sticky header: the title over a position. */
class ListHeaderHelper {
    private var items: List<ListItem> = emptyList()

    fun update(items: List<ListItem>) {
        this.items = items
    }

    fun headerFor(position: Int): HeaderItem? =
        items.take(position + 1).lastOrNull { it is HeaderItem } as HeaderItem?
}
