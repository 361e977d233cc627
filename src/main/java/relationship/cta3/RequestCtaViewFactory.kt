/*
 * Renders a member-contacted state as the compact card. LorleNixView chooses it for
 * MemberContactedState and creates a new instance with the viewer's gender flag on each state
 * change.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class RequestCtaViewFactory(
    private val isMale: Boolean,
    private val focUsecase: ContactFilterTracker
) : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return createCompactCard(context, sceneRoot, viewState)
    }
}
