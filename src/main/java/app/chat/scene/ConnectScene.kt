/*
 * Builds the call-to-action block for a connect-blocked state. The layout is inflated detached
 * from sceneRoot. Its button's taps go to the state's connect method, so the state, not this
 * scene, decides the outcome of a blocked connect.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaConnectBlockBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectBlockedState

class ConnectScene : BindingFactory<ConnectBlockedState> {

    override fun createBinding(context: Context, viewState: ConnectBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaConnectBlockBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            with(binding) {
                ctaButton.setOnClickListener { view -> onConnectClick(viewState, view) }
            }
        }
    }

    /**
     * Uses the state captured at binding time; the tapped view is not consulted.
     */
    private fun onConnectClick(viewState: ConnectBlockedState, view: View) = viewState.connect()
}
