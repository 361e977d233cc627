/*
 * Inflates a status card stating that the other member cancelled their request and cannot be
 * contacted.
 */
package app.profile.placeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileCancelledState
import app.databinding.InboxCardInfoStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CancelledRequestFactory(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean
): BaseRelationshipView.SceneFinder<ProfileCancelledState> {

    /**
     * The title has two lines joined by a newline: first the she or he cancellation text chosen by
     * isMale, then the cannot-be-contacted text. The view state goes to the binding unchanged.
     */
    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding =
        InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.title = "${
                when (isMale) {
                    true -> context.getString(R.string.she_cancelled_her_request)
                    else -> context.getString(R.string.he_cancelled_his_request)
                }
            }\n${
                context.getString(R.string.member_cannot_be_contacted)
            }"
            binding.status = viewState
            // showBadge follows showDeleteCta and showIcon follows isSuper, so neither depends on
            // the view state.
            binding.showBadge = showDeleteCta
            binding.showIcon = isSuper
        }
}
