/*
 * Builds the call-to-action block for a connect-gated state. It uses the same layout as the
 * blocked variant and inflates it detached from sceneRoot. Taps on its button are sent to the
 * state's connect method.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaConnectBlockBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectGatedState

class ConnectViewStateScene : BindingFactory<ConnectGatedState> {

    override fun createBinding(context: Context, viewState: ConnectGatedState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaConnectBlockBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                ctaButton.setOnClickListener { view -> onConnectClick(viewState, view) }
            }
        }
    }

    /**
     * Each tap calls connect on the state captured when the binding was created.
     */
    private fun onConnectClick(viewState: ConnectGatedState, view: View) = viewState.connect()
}
