/*
 * Builds the view for a member-declined state by inflating one layout with sceneRoot as its
 * parent, without attaching it, and sending taps on its only button to the state's accept().
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberDeclinedState
import app.databinding.MemberDeclinedProfileViewBinding

class AcceptButtonViewFactory(
    private val isMale: Boolean
) : BindingFactory<MemberDeclinedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = MemberDeclinedProfileViewBinding.inflate(
        LayoutInflater.from(context),
        sceneRoot,
        false
    )
        .apply {
            // The listener holds the viewState passed in here, so each binding acts only on the
            // state it was built for.
            firstButton.setOnClickListener { viewState.accept() }
        }
}
