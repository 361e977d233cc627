/*
 * Builds the single-button view for a connect-gated state, and the button calls connect() on that
 * state.
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaNotContactedRecentlyJoinedBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectGatedState

class ConnectViewFactory : BindingFactory<ConnectGatedState> {
    private fun onConnectClick(viewState: ConnectGatedState, view: View) {
        viewState.connect()
    }

    override fun createBinding(context: Context, viewState: ConnectGatedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Same layout that ConnectCtaViewFactory uses for gated non-VIP states, inflated
        // unattached under sceneRoot.
        val binding = CtaNotContactedRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        with(binding) {
            ctaButton.setOnClickListener { view -> onConnectClick(viewState, view) }
        }
        return binding
    }
}
