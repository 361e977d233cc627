/*
 * Builds the full card for a member-contacted reminder state by passing the state to
 * createFullCard. The request, received and status factories use the compact card instead.
 */
package relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedRemindState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class InvitationCtaViewFactory(
    private val isMale: Boolean,
    private val focUsecase: ContactFilterTracker
) : BaseRelationshipView.SceneFinder<MemberContactedRemindState> {
    override fun find(context: Context, viewState: MemberContactedRemindState, sceneRoot: ViewGroup): ViewDataBinding {
        return createFullCard(context, sceneRoot, viewState)
    }
}
