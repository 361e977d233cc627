/*
 * Inflates the tips row's LiveTipsDelegateBinding without attaching it, since the RecyclerView
 * adds rows itself.
 */
package app.eventdetails.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LiveTipsDelegateBinding

internal object TipItemInflater {
    operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = LiveTipsDelegateBinding.inflate(layoutInflater, parent, false)
}
