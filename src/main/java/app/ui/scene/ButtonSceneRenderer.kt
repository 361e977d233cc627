/*
 * Inflates the profile-contacted call-to-action layout for a ProfileContactedState without
 * attaching it to sceneRoot, so the caller must add the view itself. Its action button is wired to
 * call the state's accept().
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaProfileContactedBinding
import engagement.BindingFactory
import engagement.callToAction.state.ProfileContactedState

class ButtonSceneRenderer : BindingFactory<ProfileContactedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return CtaProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                actionButton.setOnClickListener { viewState.accept() }
            }
    }
}
