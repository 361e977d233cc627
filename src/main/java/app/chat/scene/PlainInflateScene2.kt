/*
 * Inflates the contacted layout for a member-accepted state. It binds nothing and returns the view
 * detached from sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaCaldeVelContactedBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState

class PlainInflateScene2() : BindingFactory<MemberAcceptedState>{
    /**
     * Unlike PlainInflateScene, this declares the general ViewDataBinding return type, so callers
     * need a cast to reach its views.
     */
    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {

        return CtaCaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }
}
