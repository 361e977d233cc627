/*
 * Inflates the WaitingVideoInfoBinding layout for a parent ViewGroup without attaching it, leaving
 * attachment to the RecyclerView as adapter delegates require.
 */
package app.ui.textexpand

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.WaitingVideoInfoBinding

// define the inflater for the WaitingVideoInfoBinding.
internal object ItemBindingInflater : Function2<LayoutInflater, ViewGroup, WaitingVideoInfoBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): WaitingVideoInfoBinding =
        WaitingVideoInfoBinding.inflate(layoutInflater, parent, false)
}
