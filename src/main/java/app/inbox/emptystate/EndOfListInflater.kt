/*
 * Inflates a layout into the parent for the end-of-list row, leaving attachment to the list.
 */
package app.inbox.emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val EndOfListInflater: (parent: ViewGroup, layoutId: Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
