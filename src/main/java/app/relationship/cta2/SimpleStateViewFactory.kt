/*
 * Builds the contacted card for an accepted VIP member. It uses the same layout as the accepted
 * and chat cards, binds the state as contact info with the loading flag on, and sets no button
 * handler.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedVipState
import app.databinding.CaldeVelContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class SimpleStateViewFactory : SceneFinder<MemberAcceptedVipState> {
  override fun find(
    context: Context,
    viewState: MemberAcceptedVipState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    return CaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
      .apply {
        setContactInfo(viewState)
        setLoading(true)
      }
  }
}
