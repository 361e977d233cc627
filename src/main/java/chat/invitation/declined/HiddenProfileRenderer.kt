/*
 * Fills the shared title/message call-to-action layout for a hidden profile. The title is fixed
 * text, and only the message depends on the viewer's gender flag.
 */
package chat.invitation.declined

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaTitleMessageBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileHiddenState

class HiddenProfileRenderer(
    private val isMale: Boolean
) : BindingFactory<ProfileHiddenState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CtaTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // The title is a literal string rather than a resource, so it reads the same in every
        // locale.
        val title = "Profile Hidden"
        // When isMale is true, the hidden-member message ending in _female is used; when it is
        // false, the one ending in _male is used.
        val message = if (isMale)
            context.getString(R.string.profile_page_hidden_member_message_female)
        else context.getString(R.string.profile_page_hidden_member_message_male)

        binding.titleText.text = title
        binding.messageText.text = message

        return binding
    }

}
