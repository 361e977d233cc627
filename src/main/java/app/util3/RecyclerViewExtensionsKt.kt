/*
 * Adds scrolling behaviour to a RecyclerView: a callback when the list cannot scroll further down,
 * an adapter observer that keeps the view on the last item when changes land near the end, and one
 * that jumps to the top when changes touch the first two positions. Both observers are attached to
 * the adapter present at call time, and nothing is attached if there is none. keepScrolledToEnd
 * also reads the layout manager only once, at call time, so the adapter and layout manager should
 * be set first.
 */
package app.util3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setOnReachBottomListener(callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Direction 1 tests downward scrolling, and this runs on every state change, such as
            // drag start, settling and idle, so the callback can fire several times per arrival at
            // the bottom.
            if (!recyclerView.canScrollVertically(1)) {
                callback()
            }
        }
    })
}

fun RecyclerView.keepScrolledToEnd(onItemRemoved: ((position: Int) -> Unit)?) {
    // If the layout manager is not linear, the last visible index falls back to NO_POSITION (-1).
    // isNearEnd is then true only when itemCount is at least the total, e.g. 3 items inserted into
    // an empty list gives 3-3-1 = -1.
    val lm = layoutManager as? LinearLayoutManager
    adapter?.apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val wasNearEnd = isNearEnd(itemCount)
                if (wasNearEnd) {
                    scrollToLastItem()
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                val wasNearEnd = isNearEnd(itemCount)
                if (wasNearEnd) {
                    scrollToLastItem()
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                val wasNearEnd = isNearEnd(itemCount)
                if (wasNearEnd) {
                    scrollToLastItem()
                }
                // Runs after any scroll, with the first removed position.
                onItemRemoved?.invoke(positionStart)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                val wasNearEnd = isNearEnd(itemCount)
                if (wasNearEnd) {
                    scrollToLastItem()
                }
            }

            private fun RecyclerView.scrollToLastItem() {
                scrollToPosition((adapter?.itemCount ?: 0) - 1)
            }

            // Checks whether the last visible row was within the changed block from the end, e.g.
            // 20 items after inserting 2 with row 17 visible gives 17 >= 20-2-1, so it scrolls to
            // 19; with row 16 visible it does not.
            private fun RecyclerView.isNearEnd(itemCount: Int): Boolean {
                val totalItems = adapter?.itemCount ?: 0
                val lastVisibleIdx = lm?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
                return totalItems > 0 && lastVisibleIdx >= (totalItems - itemCount - 1)
            }

        })
    }
}

fun RecyclerView.scrollToTopOnInsert(onItemRemoved: ((position: Int) -> Unit)? = null) {
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToTopIfNeeded(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            scrollToTopIfNeeded(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            scrollToTopIfNeeded(positionStart, itemCount)
            onItemRemoved?.invoke(positionStart)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            scrollToTopIfNeeded(toPosition, itemCount)
        }

        // Only changes at index 0 or 1 trigger the jump, e.g. an insert at 1 scrolls to the top
        // but one at 2 does not; moves are judged by their destination index.
        private fun scrollToTopIfNeeded(position: Int, itemCount: Int) {
            if (position < 2 && itemCount > 0) {
                scrollToPosition(0)
            }
        }
    })
}
