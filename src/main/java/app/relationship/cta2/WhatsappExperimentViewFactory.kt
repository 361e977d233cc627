/*
 * Builds the contacted-member card and chooses its button by experiment bucket, which defaults to
 * A when none is passed. find inflates the card detached from sceneRoot and binds the state as
 * contact info with the loading flag off. It then hands bucket B to bindChatButton and gives every
 * other bucket only a new label, with no click handler set here.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.CaldeVelContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Contacted member card. In bucket B the button is a chat button that calls
 * [MemberContactedState.react]; otherwise it shows the write-message label.
 */
class WhatsappExperimentViewFactory(
  private val whatsappExperiment: ExperimentBucket = ExperimentBucket.A
) : SceneFinder<MemberContactedState> {

  private fun bindChatButton(
    binding: CaldeVelContactedBinding,
    viewState: MemberContactedState
  ) {
    binding.button.run {
      setText(R.string.zalvara_chat)
      // The handler keeps the state that was passed to find and calls react on it for each click.
      setOnClickListener { v ->
        onChatClicked(viewState, v)
      }
    }
  }

  private fun onChatClicked(
    viewState: MemberContactedState,
    u: View
  ) {
    viewState.react()
  }

  override fun find(
    context: Context,
    viewState: MemberContactedState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    val contactedBinding =
      CaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
          setContactInfo(viewState)
          setLoading(false)
          // Example: bucket A, or any bucket other than B, takes the else branch and keeps
          // whatever click behaviour the layout itself defines.
          if(whatsappExperiment == ExperimentBucket.B) {
            bindChatButton(this, viewState)
          } else {
            button.setText(R.string.cta_event_write_message)
          }
        }

    return contactedBinding
  }
}
