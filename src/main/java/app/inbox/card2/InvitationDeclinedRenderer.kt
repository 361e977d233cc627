/*
 * Builds the status card for a ProfileBlockedState. It inflates the shared profile-status layout
 * unattached, sets the gendered declined-invitation text and hides the left icon when isSuper is
 * true.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardProfileStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileBlockedState

class InvitationDeclinedRenderer(
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BindingFactory<ProfileBlockedState> {
    /**
     * Two lines: she_declined_your_invitation when isMale is true, else
     * he_declined_your_invitation, then a newline and member_cannot_be_contacted.
     */
    private fun declinedInvitationText(context: Context) = buildString {
        if (isMale) {
            appendLine(context.getString(R.string.she_declined_your_invitation))
        } else {
            appendLine(context.getString(R.string.he_declined_your_invitation))
        }
        append(context.getString(R.string.member_cannot_be_contacted))
    }

    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = InboxCardProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )
        binding.statusText.text = declinedInvitationText(context)
        binding.leftIcon.isVisible = (!isSuper)
        return binding
    }
}
