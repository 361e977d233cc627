/*
 * Inflates the status card for a profile whose invitation was cancelled. The title's wording
 * follows the viewer's gender flag, and the constructor's showDeleteCta flag alone decides whether
 * the badge is shown.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileCancelledState
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CancelledCtaViewFactory(
    private val isMale: Boolean,
    private val showDeleteCta : Boolean
) : BaseRelationshipView.SceneFinder<ProfileCancelledState> {
    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val statusCta = InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // With isMale true the title reads "She Cancelled her Invitation." and with false "He
        // Cancelled his Invitation."; either way a second line says the member cannot be
        // contacted.
        statusCta.title =(if (isMale) "She Cancelled her Invitation." else "He Cancelled his Invitation.") + "\nThis member cannot be contacted."
        statusCta.badge = viewState
        // LorleNixView passes true only on the received or accepted screen.
        statusCta.showBadge = showDeleteCta
        return statusCta
    }
}
