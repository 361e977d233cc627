/*
 * Builds the hidden-member call to action: one layout whose single button calls archive() on the
 * state. The factory holds no state, so one instance can serve any number of bindings.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberHiddenCtaBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberHiddenState

class ProceedCtaViewFactory :
  BindingFactory<MemberHiddenState> {

  private fun ViewDataBinding.onProceedClicked(viewState: MemberHiddenState, view: View) {
    viewState.archive()
  }

  override fun createBinding(
    context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup
  ): ViewDataBinding {
    return MemberHiddenCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
      button.setOnClickListener { onProceedClicked(viewState, it) }
    }
  }
}
