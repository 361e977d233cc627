/*
 * Builds a fixed status card for a hidden or deleted profile, choosing the message from the
 * optional hidden reason and the possessive from isMale. It inflates the same status layout as the
 * declined card and hides the left icon when isSuper is true. Its messages are built from literal
 * text rather than string resources, and the view state is not read.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardProfileStatusBinding
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason
import engagement.BindingFactory
import engagement.callToAction.state.ProfileHiddenState

class HiddenProfileCardRenderer(
    private val isMale: Boolean,
    private val hiddenReason: ProfileHiddenReason?,
    private val isSuper: Boolean
) : BindingFactory<ProfileHiddenState>
{

    override fun createBinding(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val statusBinding = InboxCardProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        statusBinding.statusText.setText(hiddenMessage())
        statusBinding.leftIcon.visibility = if (isSuper) View.GONE else View.VISIBLE

        return statusBinding
    }

    private fun hiddenMessage(): String {
        // isMale true gives "her"; false gives "his".
        val shePossessive = if (isMale) "her" else "his"
        // hiddenReason may be null, and null, like any reason not listed, falls to the else
        // message. Example: PROFILE_DEACTIVATED_BY_MEMBER with isMale false gives "Member has
        // deleted his profile."
        return when (hiddenReason) {
            // Two different reasons share the hidden-by-choice message.
            ProfileHiddenReason.PROFILE_HIDDEN_BY_MEMBER,
            ProfileHiddenReason.DEACTIVATION_DEFAULT_REASON -> {
                "Member has decided to keep $shePossessive profile hidden. Please check again after a few days."
            }
            ProfileHiddenReason.PROFILE_DEACTIVATED_BY_MEMBER -> {
                "Member has deleted $shePossessive profile."
            }
            // This message has no possessive, so isMale does not affect it.
            ProfileHiddenReason.PROFILE_DEACTIVATED_BY_SYSTEM -> {
                "The Profile has been deleted."
            }
            else -> "The Profile has been temporarily hidden. Please check again after a few days."
        }
    }
}
