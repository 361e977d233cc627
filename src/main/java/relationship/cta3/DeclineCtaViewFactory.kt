/*
 * Chooses the card for a contacted-VIP member state. Premium users get the compact divided card,
 * and everyone else gets the full divided card along with the gender flag; both variants pass the
 * state's isSuper flag.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class DeclineCtaViewFactory(
    private val isMale: Boolean,
    private val focUsecase: ContactFilterTracker
) : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {
    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            createDividedCompactCard(context, sceneRoot, viewState, viewState.isSuper)
        } else {
            createDividedCard(context, sceneRoot, viewState, isMale, viewState.isSuper)
        }
    }
}
