/*
 * Builds the same recently-joined layout and avatar wiring as the connect-blocked scene, but for a
 * ConnectGatedState, whose connect runs on each avatar tap.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampProfileRecentlyJoinedBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectGatedState

class ConnectOnlyCtaScene : BindingFactory<ConnectGatedState> {

    override fun createBinding(
        context: Context,
        viewState: ConnectGatedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Not attached to sceneRoot here; the caller adds the returned root.
        val binding = CtaRevampProfileRecentlyJoinedBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.avatarImage.setOnClickListener {
            viewState.connect()
        }

        return binding
    }
}
