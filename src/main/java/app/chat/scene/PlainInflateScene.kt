/*
 * Inflates the contacted layout for a member-accepted state, with no data or listeners bound. The
 * view comes back detached from sceneRoot.
 */
package app.chat.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CtaCaldeVelContactedBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState

class PlainInflateScene() : BindingFactory<MemberAcceptedState>{
    /**
     * The narrowed concrete return type is allowed for an override, so callers holding this class
     * get the typed binding without a cast.
     */
    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): CtaCaldeVelContactedBinding {

        return CtaCaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }
}
