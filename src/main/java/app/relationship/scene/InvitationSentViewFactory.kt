/*
 * Builds a text-only status card for a VIP contacted state, showing the invitation-sent message
 * with no click handling.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class InvitationSentViewFactory : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {

    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {

        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // The text is resolved through context each time find runs, so it follows the resources in
        // effect when the card is built.
        binding.setStatus(context.getString(R.string.carousel_cta_event_invitation_sent))

        return binding
    }
}
