/*
 * Inflates the contacted card for a profile-contacted state and binds the same state object as
 * both its primary and secondary data. LorleNixView routes ProfileContactedState here.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileContactedState
import app.databinding.InboxCardContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ExpiredCtaViewFactory :
    BaseRelationshipView.SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The card is inflated unattached, and the caller places the returned binding in the
        // scene.
        val contactedCta = InboxCardContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        contactedCta.secondaryData = viewState
        contactedCta.primaryData = viewState
        return contactedCta
    }
}
