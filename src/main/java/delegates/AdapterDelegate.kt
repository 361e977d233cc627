package delegates

import androidx.fragment.app.Fragment

/**
 * One kind of page of a fragment pager: claims the items it shows, makes the page's fragment and
 * gives each page a stable id.
 */
abstract class AdapterDelegate<T> {

    abstract fun isForViewType(items: T, position: Int): Boolean

    /** Whether a page with this id is still among the items (the pager keeps its fragment then). */
    abstract fun isForItemId(items: T, itemId: Long): Boolean

    abstract fun createFragment(items: T, position: Int): Fragment

    abstract fun getItemId(items: T, position: Int): Long
}
