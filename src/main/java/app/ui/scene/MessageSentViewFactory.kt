/*
 * Builds the view shown after a message is sent to a contacted member. The button calls
 * goToInbox() on the state, and both texts are fixed strings.
 */
package app.ui.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.databinding.CtaRevampPremiumMemberContactedBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class MessageSentViewFactory(private val isCurrentMemberMale: Boolean) : BindingFactory<MemberContactedState> {
    private fun onMessageSentClick(viewState: MemberContactedState, view: View) {
        viewState.goToInbox()
    }

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CtaRevampPremiumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        with(binding) {
            // The button opens the inbox rather than sending anything further.
            actionButton.setOnClickListener { view -> onMessageSentClick(viewState, view) }
            // Neither text reads anything from viewState, so every member gets the same wording.
            nameText.text = context.getString(R.string.message_sent)
            statusText.text = context.getString(R.string.take_the_next_step)
        }
        return binding
    }
}
