/*
 * Inflates the card-status layout for a blocked-member state and writes a fixed label into it. No
 * click handler is attached, so the card only displays status. The view is returned detached from
 * sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberBlockedState

class BlockedMemberScene(private val isMale: Boolean) : BindingFactory<MemberBlockedState> {

    override fun createBinding(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                statusText.setText("Blocked Member")

            }
        }
    }

}
