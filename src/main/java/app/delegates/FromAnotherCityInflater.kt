/*
 * Inflates a row layout from the parent's context, passing false so the adapter, not the inflater,
 * attaches the view to the parent.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object FromAnotherCityInflater {
    fun inflateItemView(parent: ViewGroup, layoutID: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
}
