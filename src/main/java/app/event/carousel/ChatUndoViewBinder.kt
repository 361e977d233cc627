/*
 * Builds the chat action for a MemberContactedState in grey. createBinding inflates the
 * member-contacted mini card without attaching it, applies the box_grey background and the
 * discover_undo caption colour, and then lets bindChat set the caption and route container taps to
 * report2 on the captured state. This is the same card and click path as ChatActionViewBinder,
 * with different colours and no constructor argument.
 */
package app.event.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampMiniCardMemberContactedBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class ChatUndoViewBinder : BindingFactory<MemberContactedState> {

    private fun bindChat(binding: CtaRevampMiniCardMemberContactedBinding, viewState: MemberContactedState) {
        binding.captionText.setText(R.string.zalvara_chat)
        binding.container.setOnClickListener { onChatClick(viewState, it) }
    }

    private fun onChatClick(viewState: MemberContactedState, view: View) {
        viewState.report2()
    }

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = CtaRevampMiniCardMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        viewDataBinding.container.setBackgroundResource(R.drawable.box_grey)
        viewDataBinding.captionText.setTextColor(context.resources.getColor(R.color.discover_undo))

        bindChat(viewDataBinding, viewState)
        return viewDataBinding
    }
}
