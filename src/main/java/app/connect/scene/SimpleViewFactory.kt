/*
 * Builds the view for a ConnectGatedState with the same layout and the same avatar-tap-to-connect
 * wiring as the blocked-state factory, inflated unattached to sceneRoot.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.RecentlyJoinedProfileBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectGatedState

class SimpleViewFactory : BindingFactory<ConnectGatedState> {

    override fun createBinding(
        context: Context,
        viewState: ConnectGatedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return RecentlyJoinedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            avatarImage.setOnClickListener { viewState.connect() }
        }
    }
}
