/*
 * Inflates the WhatsApp and bulk CTA layout for a contacted member and binds the member state as
 * the layout's handlers. When its flag is set, it also animates the view-contact buttons.
 */
package relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.BulkWhatsappCtaBinding
import app.relationship.factory.animateViewContactButtons
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectedViewFinder(private val animateCtas: Boolean) : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return BulkWhatsappCtaBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
        ).also {
            // The same state object serves as the bulk, renewal and WhatsApp handler, so its
            // methods receive every click from this layout.
            it.bulkHandler = viewState
            it.renewalHandler = viewState
            it.whatsappHandler = viewState

            // CtaScene sets this flag only when the same profile moved from a not-contacted state,
            // so a fresh display shows the buttons without animating them.
            if (animateCtas)
                it.animateViewContactButtons()

        }

    }
}
