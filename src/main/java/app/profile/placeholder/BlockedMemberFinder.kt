/*
 * Builds the status card for a blocked member: it inflates the info-status binding without
 * attaching it, fills it from the constructor flags and the state, and returns it so the caller
 * can place it.
 */
package app.profile.placeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberBlockedState
import app.databinding.InboxCardInfoStatusBinding2
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class BlockedMemberFinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(
        context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = InboxCardInfoStatusBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        // LorleNixStatePresenter passes receivedOrAccepted here, so the badge shows only on the
        // received and accepted screens.
        binding.setShowBadge(showDeleteCta)
        binding.setShowIcon(isSuper)
        binding.setTitle("You have Blocked this Member.")
        binding.setStatus(viewState)

        return binding
    }
}
