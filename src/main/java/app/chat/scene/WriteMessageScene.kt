/*
 * Builds the contacted call-to-action for a member-contacted state and sets its button label to
 * the write-message string resource. The view comes back detached from sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelContactedBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class WriteMessageScene : BindingFactory<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                // Only the label is set here; no click listener is attached to ctaButton in this
                // scene.
                ctaButton.setText(R.string.cta_event_write_message)
            }
        }
    }
}
