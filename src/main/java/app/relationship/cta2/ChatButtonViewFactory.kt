/*
 * Builds the contacted-member card for the premium contacted state, with a chat button. find
 * inflates the card, binds the state as its contact info, turns the loading flag on and then wires
 * the button. A click on that button goes through onChatClicked to the state's react call.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import app.databinding.CaldeVelContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class ChatButtonViewFactory(private val isMale: Boolean) :
  SceneFinder<MemberContactedPremiumState> {

  private fun bindChatButton(
    binding: CaldeVelContactedBinding,
    viewState: MemberContactedPremiumState
  ) {
    binding.button.run {
      setText(R.string.zalvara_chat)
      // Each click calls react on the state captured when this card was built, not on any state
      // passed to a later find.
      setOnClickListener { v ->
        onChatClicked(viewState, v)
      }
    }
  }

  private fun onChatClicked(
    viewState: MemberContactedPremiumState,
    u: View
  ) {
    viewState.react()
  }

  override fun find(
    context: Context,
    viewState: MemberContactedPremiumState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {

    return CaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
      .apply {
        setContactInfo(viewState)
        setLoading(true)
        bindChatButton(this, viewState)
      }
  }
}
