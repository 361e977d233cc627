/*
 * Renders a cancelled-member state as a status card that only displays a message. It inflates the
 * shared card-status layout detached from sceneRoot and fills its text from a string resource.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberCancelledState

class CancelledMemberScene : BindingFactory<MemberCancelledState> {

    override fun createBinding(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                // The resource id is resolved against the inflated view's context when it is set.
                statusText.setText(R.string.cta_header_cancelled_member)
            }
        }
    }

}
