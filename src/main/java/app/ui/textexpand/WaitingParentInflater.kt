/*
 * Supplies the waiting-matches row's LayoutInflater from the parent view group's context.
 */
package app.ui.textexpand

import android.view.LayoutInflater
import android.view.ViewGroup

internal object WaitingParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
