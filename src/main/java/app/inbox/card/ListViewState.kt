/*
 * Models the list screen's view state as a sealed hierarchy. Its one case, ListState, wraps a
 * Resource of list items and compares, hashes and prints by that wrapped value alone.
 */
package app.inbox.card

import com.zalvara.android.data.retrofitwrapper.Resource
import app.matches.listing.ListItem

sealed class ListViewState {
    class ListState(val list: Resource<List<ListItem>>) : ListViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListState) return false
            if (list != other.list) return false
            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "ListState(list=$list)"
        }
    }
}
