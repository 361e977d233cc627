/*
 * Renders an accepted member state as the compact card. LorleNixView uses it whenever an accepted
 * state is rendered rather than handed to the inbox parent listener.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class DefaultCtaViewFactory :
    BaseRelationshipView.SceneFinder<MemberAcceptedState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return createCompactCard(context, sceneRoot, viewState)
    }
}
