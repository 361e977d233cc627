/*
 * Builds the contacted card for an accepted member, binding the state as contact info with the
 * loading flag on; find returns the concrete binding type rather than ViewDataBinding.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.MemberAcceptedState
import app.databinding.CaldeVelContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class ProfileCardViewFactory : SceneFinder<MemberAcceptedState> {
  override fun find(
    context: Context,
    viewState: MemberAcceptedState,
    sceneRoot: ViewGroup
  ): CaldeVelContactedBinding {
    return CaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
      .apply {
        setContactInfo(viewState)
        setLoading(true)
      }
  }
}
