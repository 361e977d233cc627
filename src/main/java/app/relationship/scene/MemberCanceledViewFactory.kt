/*
 * Builds a text-only status card for a cancelled member state, showing the member-canceled message
 * with no listeners attached.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberCancelledState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberCanceledViewFactory : BaseRelationshipView.SceneFinder<MemberCancelledState> {

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // Unlike the declined and accepted status cards, this message takes no format argument.
        binding.setStatus(context.getString(R.string.carousel_cta_event_member_canceled))

        return binding
    }
}
