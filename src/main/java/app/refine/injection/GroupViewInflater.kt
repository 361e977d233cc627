/*
 * Inflates a layout with the parent's layout params, leaving attachment to the caller.
 */
package app.refine.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object GroupViewInflater {
    fun inflate(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
