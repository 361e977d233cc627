/*
 * Inflates the accept-free-access layout for a ProfileContactedState without attaching it to
 * sceneRoot, so the caller must add the view itself. Its accept button is wired to call the
 * state's accept().
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.AcceptFreeAccessBinding
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState

class ActionSceneRenderer : BindingFactory<ProfileContactedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return AcceptFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                acceptButton.setOnClickListener { viewState.accept() }
            }
    }
}
