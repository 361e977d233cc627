/*
 * Inflates the card-status layout for a same-gender state and writes a fixed label into it. The
 * card only displays text, and the view is returned detached from sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelCardStatusBinding
import engagement.BindingFactory
import engagement.callToAction.state.SameGenderState

class SameGenderScene : BindingFactory<SameGenderState> {
    override fun createBinding(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                statusText.setText("Same Gender")
            }
        }
    }
}
