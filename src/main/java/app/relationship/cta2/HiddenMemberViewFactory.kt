/*
 * Builds the status card for a hidden member and labels it from a string resource; the factory
 * takes no constructor arguments.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberHiddenState
import app.databinding.StatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class HiddenMemberViewFactory() : SceneFinder<MemberHiddenState> {
  override fun find(
    context: Context,
    viewState: MemberHiddenState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    // sceneRoot lends layout parameters only; the card is returned unattached.
    return StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
      text = context.getString(R.string.cta_header_member_hidden)
    }
  }
}
