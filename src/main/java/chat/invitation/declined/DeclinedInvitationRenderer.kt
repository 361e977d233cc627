/*
 * Builds the call-to-action card for a blocked-profile state. It inflates the shared title/message
 * layout and fills both texts with declined-invitation strings chosen by the viewer's gender flag.
 */
package chat.invitation.declined

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaTitleMessageBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileBlockedState

class DeclinedInvitationRenderer(
    private val isMale: Boolean
) : BindingFactory<ProfileBlockedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only supplies layout parameters and the caller must
        // add the binding's root view itself.
        val binding = CtaTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // When isMale is true, the she_declined_your_invitation title and the _female message are
        // used; when it is false, the he_declined title and the _male message are used.
        val title = if (isMale)
            context.getString(R.string.she_declined_your_invitation)
        else context.getString(R.string.he_declined_your_invitation)
        val message = if (isMale)
            context.getString(R.string.cta_message_profile_declined_female)
        else context.getString(R.string.cta_message_profile_declined_male)

        binding.titleText.text = title
        binding.messageText.text = message

        return binding
    }
}
