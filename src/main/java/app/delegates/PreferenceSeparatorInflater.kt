/*
 * Inflates the separator layout chosen by separatorDelegate from the parent's context, leaving
 * attachment to the parent to the adapter.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object PreferenceSeparatorInflater {
    fun inflateItemView(parent: ViewGroup, layoutID: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
}
