/*
 * Renders a contacted-premium member state as the compact card through createCompactCard.
 * LorleNixView uses the same shape for plain contacted and profile-accepted states and builds a
 * new instance of this factory on each state change.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class ReceivedCtaViewFactory(
    private val isMale: Boolean,
    private val focUsecase: ContactFilterTracker
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        return createCompactCard(context, sceneRoot, viewState)
    }
}
