/*
 * Builds the call-to-action card for a VIP-accepted member state and picks the card shape from the
 * state's access type. FREE_ACCESS gets the compact divided card. Every other access type gets the
 * full divided card, which also receives the viewer's gender flag, and both cards receive isSuper.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedVipState
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AccessCtaViewFactory(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<MemberAcceptedVipState> {
    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {
        val cta = when(viewState.type) {
            AccessType.FREE_ACCESS -> createDividedCompactCard(context, sceneRoot, viewState, viewState.isSuper)
            else -> createDividedCard(context, sceneRoot, viewState, isMale, viewState.isSuper)
        }
        return cta
    }
}
