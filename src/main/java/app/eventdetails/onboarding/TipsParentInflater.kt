/*
 * Supplies the LayoutInflater from the parent's context for the tips delegate.
 */
package app.eventdetails.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

internal object TipsParentInflater {
    operator fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
