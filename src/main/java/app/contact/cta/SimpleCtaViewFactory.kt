/*
 * Inflates an empty scene for any CtaViewState, ignores the state and wires no listeners. Because
 * attachToParent is false, sceneRoot only supplies layout parameters.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.EmptySceneBinding
import engagement.BindingFactory
import engagement.callToAction.state.CtaViewState

class SimpleCtaViewFactory : BindingFactory<CtaViewState> {

  override fun createBinding(
    context: Context, viewState: CtaViewState, sceneRoot: ViewGroup
  ): ViewDataBinding {
    return EmptySceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
  }
}
