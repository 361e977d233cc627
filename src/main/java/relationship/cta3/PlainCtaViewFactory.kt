/*
 * Inflates the cancelled-invitation card for a member-cancelled state and binds the state as its
 * info. No gender or screen flag is taken, so the same card appears for every viewer and every
 * screen.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberCancelledState
import app.databinding.CancelledInboxCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class PlainCtaViewFactory :
    BaseRelationshipView.SceneFinder<MemberCancelledState> {
    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inviteCancelledCta = CancelledInboxCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        inviteCancelledCta.info = viewState
        return inviteCancelledCta
    }

}
