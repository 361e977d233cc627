/*
 * Builds the chat call-to-action card for a MemberContactedState: find inflates the chat layout
 * detached from the scene root, binds the state, sets the chat title and makes a tap anywhere on
 * the container call react on that state.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.MiniCardZalvaraChatCtaBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ChatSceneFinder : BaseRelationshipView.SceneFinder<MemberContactedState> {

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardZalvaraChatCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setItem(viewState)

        bindChatButton(binding, viewState)
        return binding
    }

    private fun bindChatButton(binding: MiniCardZalvaraChatCtaBinding, viewState: MemberContactedState) {
        binding.titleText.setText(R.string.zalvara_chat)
        // The lambda captures the viewState passed to find, so every tap reacts on the state the
        // card was built for.
        binding.container.setOnClickListener { onChatClicked(viewState, it) }
    }

    private fun onChatClicked(viewState: MemberContactedState, view: View?) {
        viewState.react()
    }
}
