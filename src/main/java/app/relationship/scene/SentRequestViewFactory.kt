/*
 * Produces the accepted-status mini-card for a MemberAcceptedState.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.actions.MemberAcceptedState
import app.databinding.MiniCardStatusBinding

class SentRequestViewFactory : BaseRelationshipView.SceneFinder<MemberAcceptedState> {

    /**
     * The return type is narrowed to MiniCardStatusBinding, so callers get the concrete binding.
     */
    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): MiniCardStatusBinding {

        return MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setStatus(context.getString(R.string.carousel_cta_event_accepted))
        }
    }
}
