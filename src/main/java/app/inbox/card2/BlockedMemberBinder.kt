/*
 * Builds the inbox card for a member the user has blocked: it inflates the profile-status layout,
 * shows a fixed blocked-member message and hides the badge when isSuper is true.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardProfileStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberBlockedState

class BlockedMemberBinder(private val isMale: Boolean, private val isSuper: Boolean) : BindingFactory<MemberBlockedState> {

    override fun createBinding(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Passing sceneRoot with attachToRoot false gives the root view layout params from the
        // parent without adding it, so the caller decides when to attach the returned binding.
        val binding = InboxCardProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.statusText.text = context.getString(R.string.you_blocked_this_member)
        binding.badge.visibility = if (isSuper) View.GONE else View.VISIBLE
        return binding
    }
}
