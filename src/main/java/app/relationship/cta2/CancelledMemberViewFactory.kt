/*
 * Builds the status card for a cancelled member and takes its label from a string resource, so the
 * text follows the device's resource configuration.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberCancelledState
import app.databinding.StatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class CancelledMemberViewFactory : SceneFinder<MemberCancelledState> {
  override fun find(
    context: Context,
    viewState: MemberCancelledState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    // The card is inflated detached from sceneRoot, which only lends its layout parameters.
    return StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
      text = context.getString(R.string.cta_header_cancelled_member)
    }
  }
}
