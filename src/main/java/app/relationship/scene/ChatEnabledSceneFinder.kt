/*
 * Builds the chat call-to-action card for a MemberContactedPremiumState. find inflates the chat
 * layout detached from the scene root, binds the state with the boolean flag set, then sets the
 * chat title and wires the container so a tap calls react on the state.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import app.databinding.MiniCardZalvaraChatCtaBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ChatEnabledSceneFinder : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardZalvaraChatCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setItem(viewState)
        // Setting this flag is the only difference from the card ChatSceneFinder builds for
        // MemberContactedState, which leaves it unset.
        binding.setBooleanFlag(true)

        bindChatButton(binding, viewState)
        return binding
    }

    private fun bindChatButton(binding: MiniCardZalvaraChatCtaBinding, viewState: MemberContactedPremiumState) {
        binding.titleText.setText(R.string.zalvara_chat)
        binding.container.setOnClickListener { onChatClicked(viewState, it) }
    }

    private fun onChatClicked(viewState: MemberContactedPremiumState, it: View?) {
        viewState.react()
    }
}
