/*
 * Inflates the informational status card for a member the viewer has blocked, with a fixed title
 * and the state bound as the badge.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberBlockedState
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class BlockedCtaViewFactory(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        // The card is inflated with attachToParent false, so the caller decides when the binding's
        // root joins sceneRoot.
        val statusCta = InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        statusCta.title = "You have Blocked this member."
        statusCta.badge = viewState
        return statusCta
    }
}
