/*
 * Builds the view for a ConnectBlockedState by inflating one layout, unattached to sceneRoot, in
 * which a tap on the avatar image calls the state's connect().
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.RecentlyJoinedProfileBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectBlockedState

class ConnectViewFactory : BindingFactory<ConnectBlockedState> {
    override fun createBinding(
        context: Context,
        viewState: ConnectBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return RecentlyJoinedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            avatarImage.setOnClickListener { viewState.connect() }
        }
    }
}
