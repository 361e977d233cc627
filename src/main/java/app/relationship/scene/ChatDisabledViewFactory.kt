/*
 * Builds the collapsed chat card for a basic contacted state. It fills a profile-badge binding
 * with the state, sets the chat label, and sends taps back to the state object.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.ProfileBadgeBindingBase
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ChatDisabledViewFactory : BaseRelationshipView.SceneFinder<MemberContactedState> {

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // Inflated with attachToParent false, so the caller decides when the view joins sceneRoot.
        // The root only supplies layout parameters.
        val binding = ProfileBadgeBindingBase.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.miniCardInfo = viewState

        // false keeps the badge collapsed. The premium chat card sets true on the same layout.
        binding.expanded = false

        binding.bindChatButton(viewState)

        return binding
    }

    private fun ProfileBadgeBindingBase.bindChatButton(viewState: MemberContactedState) {

        this.nameText.setText(R.string.zalvara_chat)

        // Taps anywhere in the content area, not only on the label, reach react() on the state
        // captured here.
        this.contentLayout.setOnClickListener { view ->

            onChatClicked(viewState, view)
        }
    }

    private fun onChatClicked(viewState: MemberContactedState, view: View) {

        viewState.react()
    }
}
