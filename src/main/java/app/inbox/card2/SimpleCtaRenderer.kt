/*
 * Inflates the hidden-member card unattached to sceneRoot and wires its label so that a tap
 * archives through the view state. The class holds no flags or other state.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardHiddenBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberHiddenState

class SimpleCtaRenderer() :
    BindingFactory<MemberHiddenState> {

    override fun createBinding(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = InboxCardHiddenBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )
        binding.apply {
            // The label itself is the tap target; this code wires nothing else in the layout.
            labelText.setOnClickListener {
                viewState.archive()
            }
        }
        return binding
    }
}
