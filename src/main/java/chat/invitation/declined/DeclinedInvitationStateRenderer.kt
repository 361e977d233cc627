/*
 * Fills the shared title/message call-to-action layout for the declined-profile state. It chooses
 * the declined-invitation title and message by the viewer's gender flag, using the same resources
 * as DeclinedInvitationRenderer.
 */
package chat.invitation.declined

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaTitleMessageBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileDeclinedState

class DeclinedInvitationStateRenderer(
    private val isMale: Boolean
) : BindingFactory<ProfileDeclinedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // The layout is inflated without being attached, so whoever receives the binding adds its
        // root to the scene, and sceneRoot only shapes the layout parameters.
        val binding = CtaTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // When isMale is true, the title uses the she_declined_your_invitation resource and the
        // message uses the _female variant; when it is false, both switch to the he_declined and
        // _male resources.
        val title = if(isMale){
            context.getString(R.string.she_declined_your_invitation)
        }else{
            context.getString(R.string.he_declined_your_invitation)
        }
        val message = if(isMale){
            context.getString(R.string.cta_message_profile_declined_female)
        }else{
            context.getString(R.string.cta_message_profile_declined_male)
        }
        binding.titleText.text = title
        binding.messageText.text = message
        return binding
    }
}
