package com.zalvara.android.feature.matches.revamp

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.matches.listing.ListItem

/**
 * Snaps only when every currently visible item in the list is a [ListItem]
 * for which [shouldSnap] returns `true`. The snap target itself still comes
 * from the PagerSnapHelper logic, which is extended, not replaced.
 */
class SnapToFirstMatchHelper(
    private val recyclerView: RecyclerView,
    private val shouldSnap: (ListItem) -> Boolean
) : PagerSnapHelper() {

    /**
     * Returns the snap view chosen by super, or `null` when no snap view
     * exists, the adapter is empty or of another type, the visible range is
     * unknown, or any visible item should not snap.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // 1. Ask super for its snap target
        val candidate = super.findSnapView(layoutManager) ?: return null

        // 2. Make sure the adapter is the right type
        val adapter = recyclerView.adapter as? AsyncListDifferDelegationAdapter<*> ?: return null
        // An empty adapter never snaps, even when super found a view.
        if (adapter.itemCount == 0) return null

        // 3. Get first/last visible positions
        val firstVisible = (layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // A layout manager that is not a LinearLayoutManager yields NO_POSITION here, so snapping
        // is then always off.
        val lastVisible = (layoutManager as? LinearLayoutManager)
            ?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

        if (firstVisible == RecyclerView.NO_POSITION ||
            lastVisible == RecyclerView.NO_POSITION) {
            return null
        }

        // 4. Make sure every visible item passes shouldSnap(item)
        for (pos in firstVisible..lastVisible) {
            // A position past the end of items, or an item that is not a ListItem, blocks the snap
            // just like a failing shouldSnap.
            val item = adapter.items.getOrNull(pos) as? ListItem ?: return null
            if (!shouldSnap(item)) {
                // one visible card says "no snap", so bail out
                return null
            }
        }

        // 5. All conditions pass, snap to the candidate
        return candidate
    }
}
