/*
 * Builds the view for a member-contacted state. The button layout is inflated detached from
 * sceneRoot, and taps on its progress button go back to the state object, which decides what a tap
 * does.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ContactedVipButtonBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class ActionScene : BindingFactory<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return ContactedVipButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                btnProgress.setOnClickListener { view -> onActionClick(viewState, view) }
            }
        }
    }

    /**
     * Calls onSenaryAction on the state instance that was captured when this binding was created,
     * not on any later state.
     */
    private fun onActionClick(viewState: MemberContactedState, view: View) = viewState.onSenaryAction()
}
