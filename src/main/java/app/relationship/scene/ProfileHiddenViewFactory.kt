/*
 * Produces the status mini-card for a VIP member who accepted. It uses the same accepted-event
 * string as the sent-request card.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.actions.MemberAcceptedVipState
import app.databinding.MiniCardStatusBinding

class ProfileHiddenViewFactory : BaseRelationshipView.SceneFinder<MemberAcceptedVipState> {

    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {
        return MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The text is fixed and does not depend on viewState.
            setStatus(context.getString(R.string.carousel_cta_event_accepted))
        }
    }
}
