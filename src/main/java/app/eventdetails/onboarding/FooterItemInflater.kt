/*
 * Inflates the footer row's LiveHelpDelegateBinding with attachToParent false, since the
 * RecyclerView attaches rows itself.
 */
package app.eventdetails.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LiveHelpDelegateBinding

internal object FooterItemInflater {
    operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = LiveHelpDelegateBinding.inflate(layoutInflater, parent, false)
}
