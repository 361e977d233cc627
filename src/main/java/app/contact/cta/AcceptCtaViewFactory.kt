/*
 * Builds the declined-member call to action by inflating one layout, not attached to sceneRoot,
 * and wiring its primary button to accept() on the given state, which handles what happens next.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampMemberDeclinedBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberDeclinedState

class AcceptCtaViewFactory(private val isMale: Boolean) :
  BindingFactory<MemberDeclinedState> {

  private fun ViewDataBinding.onAcceptClicked(viewState: MemberDeclinedState, view: View) {
    viewState.accept()
  }

  override fun createBinding(
    context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup
  ): ViewDataBinding {
    return CtaRevampMemberDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
      .apply {
        btnPrimary.setOnClickListener { onAcceptClicked(viewState, it) }
      }
  }
}
