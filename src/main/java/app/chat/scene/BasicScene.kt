/*
 * Inflates the contacted call-to-action layout for an accepted-profile state and sets no data or
 * listeners. The view is returned detached, so the caller adds it to sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelContactedBinding
import engagement.BindingFactory
import engagement.callToAction.state.ProfileAcceptedState

class BasicScene() : BindingFactory<ProfileAcceptedState> {
    override fun createBinding(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaCaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }
}
