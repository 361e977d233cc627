/*
 * Builds the inbox status card for a profile that declined an invitation. The title is a declined
 * string chosen by the male flag (true gives the she-declined text) with a fixed
 * cannot-be-contacted line appended. The view state fills the badge, and showDeleteCta decides
 * whether the badge shows.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileDeclinedState
import app.databinding.InboxCardInfoStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

internal class DeclinedMemberViewFactory(
    private val male: Boolean,
    private val showDeleteCta: Boolean
) : BaseRelationshipView.SceneFinder<ProfileDeclinedState> {

    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflated with sceneRoot for layout params but not attached, so the caller decides when
        // the root joins the scene.
        val binding: InboxCardInfoStatusBinding = InboxCardInfoStatusBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)

        val decliningRequest: String = if (male) {
            context.getString(R.string.she_declined_your_invitation)
        } else {
            context.getString(R.string.he_declined_your_invitation)
        }
        binding.title = "${decliningRequest}\nThis member cannot be contacted."
        binding.badge = viewState
        binding.showBadge = showDeleteCta

        return binding
    }
}
