/*
 * Inflates the inactive separator layout from the parent's context; attachToParent is false
 * because the adapter adds the row itself.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object InactiveSeparatorInflater {
    fun inflateItemView(parent: ViewGroup, layoutID: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
}
