/*
 * Builds the status card for a profile whose request was cancelled. createBinding inflates the
 * shared profile-status layout, fills its text from the two constructor flags and returns it
 * unattached.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardProfileStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileCancelledState

class CancelledRequestRenderer(
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BindingFactory<ProfileCancelledState>  {
    /**
     * Produces two lines: she_cancelled_her_request when isMale is true, otherwise
     * he_cancelled_his_request. appendLine ends that line with a newline, and
     * member_cannot_be_contacted follows it.
     */
    private fun cancelledRequestText(context: Context) = buildString {
        if (isMale) {
            appendLine(context.getString(R.string.she_cancelled_her_request))
        } else {
            appendLine(context.getString(R.string.he_cancelled_his_request))
        }
        append(context.getString(R.string.member_cannot_be_contacted))
    }

    override fun createBinding(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so the caller decides when the view joins sceneRoot; passing the
        // parent still gives the root its layout params.
        val binding = InboxCardProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )
        binding.statusText.text = cancelledRequestText(context)
        binding.leftIcon.isVisible = (!isSuper)
        return binding
    }
}
