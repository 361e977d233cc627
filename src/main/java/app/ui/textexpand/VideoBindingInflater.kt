/*
 * Inflates the past-events row binding with the given parent but does not attach it, so the
 * RecyclerView can add the row itself.
 */
package app.ui.textexpand

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.GlimpsePastEventsBinding

internal object VideoBindingInflater : (LayoutInflater, ViewGroup) -> GlimpsePastEventsBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): GlimpsePastEventsBinding {
        return GlimpsePastEventsBinding.inflate(layoutInflater, parent, false)
    }
}
