/*
 * Builds the status card shown for a blocked member by inflating the status-card layout and
 * setting its label text.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberBlockedState
import app.databinding.StatusCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class BlockedMemberViewFactory(private val isMale: Boolean) : SceneFinder<MemberBlockedState> {
  override fun find(
    context: Context,
    viewState: MemberBlockedState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    // Passing false keeps the inflated card out of sceneRoot, which only supplies layout
    // parameters, so the returned binding's root still has to be attached.
    return StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
      // FIXME: HARDCODED TEXT, should be replaced by computed text values
      text = "Blocked Member"
    }
  }
}
