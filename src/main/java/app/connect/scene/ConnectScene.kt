/*
 * Inflates one gated call-to-action layout whose avatar calls ConnectGatedState.connect when
 * tapped. The scene keeps no state, so each createBinding call returns a fresh binding.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ProfileRecentlyJoinedBinding
import engagement.BindingFactory
import engagement.callToAction.state.ConnectGatedState

class ConnectScene: BindingFactory<ConnectGatedState> {

    override fun createBinding(context: Context, viewState: ConnectGatedState, sceneRoot: ViewGroup): ViewDataBinding {
        return ProfileRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Set gated cta action
            imgAvatar.setOnClickListener { viewState.connect() }
        }
    }

}
