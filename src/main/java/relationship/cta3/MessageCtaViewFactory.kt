/*
 * Inflates the declined card for a member-declined state. It binds the state as the member and the
 * viewer's gender flag as the declined variable.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberDeclinedState
import app.databinding.InboxDeclinedCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MessageCtaViewFactory(
    private val isMale: Boolean
) : BaseRelationshipView.SceneFinder<MemberDeclinedState> {
    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        // The card is inflated unattached to sceneRoot, and the caller adds the returned binding
        // itself.
        val declinedCta = InboxDeclinedCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        declinedCta.setMember(viewState)
        declinedCta.setDeclined(isMale)
        return declinedCta
    }
}
