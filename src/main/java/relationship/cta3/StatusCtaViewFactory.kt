/*
 * Renders a profile-accepted state as the compact card through createCompactCard. The same shape
 * is used for accepted, contacted and contacted-premium member states.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class StatusCtaViewFactory :
    BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return createCompactCard(context, sceneRoot, viewState)
    }
}
