/*
 * Inflates the waiting-matches row binding with the given parent but does not attach it, so the
 * RecyclerView can add the row itself.
 */
package app.ui.textexpand

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LiveWaitingMatchesBinding

internal object WaitingBindingInflater : (LayoutInflater, ViewGroup) -> LiveWaitingMatchesBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): LiveWaitingMatchesBinding {
        return LiveWaitingMatchesBinding.inflate(layoutInflater, parent, false)
    }

}
