/*
 * Shows a member-hidden state as a status card that only displays text. The shared card-status
 * layout is inflated detached from sceneRoot, and its text is set from a string resource.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberHiddenState

class HiddenMemberScene : BindingFactory<MemberHiddenState> {

    override fun createBinding(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                // The resource id is resolved when it is set, through the view's context.
                statusText.setText(R.string.cta_header_member_hidden)
            }
        }
    }

}
