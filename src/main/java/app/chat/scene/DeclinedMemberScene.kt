/*
 * Inflates the card-status layout for a member-declined state and fills in its label from a string
 * resource. No click handling is attached. The view is returned detached, so the caller must add
 * it to sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberDeclinedState

class DeclinedMemberScene(private val isMale: Boolean) : BindingFactory<MemberDeclinedState> {

    override fun createBinding(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                // The inner with has the same binding as its receiver, so statusText refers to the
                // same view as it would without it.
                with(binding) {
                    statusText.setText(R.string.cta_header_declined_member)
                }
            }
        }
    }

}
