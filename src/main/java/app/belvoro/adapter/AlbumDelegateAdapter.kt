/*
 * Shows a mixed list of items in a RecyclerView: each item type is rendered by one of the adapter
 * delegates that the caller passes in, and list updates are diffed on a background thread by the
 * async differ. The constructor hands the delegates manager to the superclass and then registers
 * every supplied delegate on that same manager. The shared diff callback gives hobby category
 * items a stable identity by id, while all other items are matched by plain equality.
 */
package app.belvoro.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.hobbies.HobbiesCategoryItem
import app.matches.listing.ListItem

class AlbumDelegateAdapter(delegateList: List<AdapterDelegate<MutableList<ListItem>>>, manager: AdapterDelegatesManager<MutableList<ListItem>>): AsyncListDifferDelegationAdapter<ListItem>(
    DIFF_CALLBACK, manager) {
    init {
        // Delegates are registered in list order, and the manager gives each one a view type in
        // that order.
        delegateList.forEach {
            manager.addDelegate(it)
        }
    }

    /**
     * Keeps a reference to the same delegate list that was registered above.
     */
    private val delegates: List<AdapterDelegate<MutableList<ListItem>>> = delegateList

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
            // Lint is suppressed because equality is used on the general item type.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem:ListItem): Boolean {

                // Only id, category, display and expanded are compared, so a change to any other
                // field of a hobby category item will not trigger a rebind. For example, if
                // expanded flips from false to true under the same id, the item is treated as the
                // same row with changed contents.
                return if (oldItem is HobbiesCategoryItem && newItem is HobbiesCategoryItem) {
                    oldItem.id == newItem.id
                            && oldItem.category == newItem.category
                            && oldItem.display == newItem.display
                            && oldItem.expanded == newItem.expanded

                } else oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // Hobby category items keep their identity while their contents change; any other
                // item whose value changes is treated as one row removed and another inserted.
                return if (oldItem is HobbiesCategoryItem && newItem is HobbiesCategoryItem) {
                    oldItem.id == newItem.id
                } else oldItem == newItem
            }
        }
    }
}
