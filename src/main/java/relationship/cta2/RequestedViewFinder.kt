/*
 * Inflates the WhatsApp and bulk CTA layout for a contacted premium member and binds the state as
 * its handlers. It works like ConnectedViewFinder, but for MemberContactedPremiumState.
 */
package relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import app.databinding.BulkWhatsappCtaBinding
import app.relationship.factory.animateViewContactButtons
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class RequestedViewFinder(private val animateCtas: Boolean) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        return BulkWhatsappCtaBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
        ).also {
            // One state object handles bulk, renewal and WhatsApp clicks, so all of this layout's
            // actions go to the premium contacted state.
            it.bulkHandler = viewState
            it.renewalHandler = viewState
            it.whatsappHandler = viewState

            // The flag comes from CtaScene and is true only after a NotContactedPremium to
            // MemberContactedPremium move for the same profile.
            if(animateCtas)
                it.animateViewContactButtons()
        }

    }
}
