/*
 * Builds the status card for a declined member by inflating the status-card layout detached from
 * sceneRoot and setting its label from a string resource.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberDeclinedState
import app.databinding.StatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class DeclinedMemberViewFactory(private val isMale: Boolean) : SceneFinder<MemberDeclinedState> {
  override fun find(
    context: Context,
    viewState: MemberDeclinedState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    // The returned binding's root is not yet in sceneRoot.
    return StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
      text = context.getString(R.string.cta_header_declined_member)
    }
  }
}
