/*
 * Inflates a row layout into the given parent without attaching it, for use as the contacts
 * heading row's inflater.
 */
package app.inbox.emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val ContactsHeadingInflater: (parent: ViewGroup, layoutId: Int) -> View =
    { parent, layoutId ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
