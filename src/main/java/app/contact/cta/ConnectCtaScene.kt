/*
 * Inflates the recently-joined layout for a ConnectBlockedState and makes a tap on its avatar
 * image call connect, the only member of that state it uses.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampProfileRecentlyJoinedBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectBlockedState

class ConnectCtaScene : BindingFactory<ConnectBlockedState> {

    override fun createBinding(
        context: Context,
        viewState: ConnectBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflated with attachToRoot false, so the caller must add the returned root to sceneRoot.
        val binding = CtaRevampProfileRecentlyJoinedBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.avatarImage.setOnClickListener {
            viewState.connect()
        }

        return binding
    }
}
