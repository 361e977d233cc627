/*
 * Shows loader entries as a blank Fragment and gives them a single id taken from the LoaderItem
 * object's hashCode.
 */
package app.engagement.dailyrecs

import androidx.fragment.app.Fragment
import app.matches.listing.ListItem
import app.matches.listing.LoaderItem
import delegates.AdapterDelegate

class PlaceholderDelegate : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is LoaderItem
    }

    override fun isForItemId(items: List<ListItem>, itemId: Long): Boolean {
        // Every loader entry has that one shared id; the entries themselves are never hashed.
        return items.any { it is LoaderItem && itemId == LoaderItem.hashCode().toLong() }
    }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        return Fragment()
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        // Returns the shared loader id without reading items[position].
        return LoaderItem.hashCode().toLong()
    }
}
