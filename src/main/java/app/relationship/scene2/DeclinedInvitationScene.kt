/*
 * Builds the status card for a declined invitation. It picks wording by the viewer's gender and
 * binds the text, the state and the delete-CTA flag into a layout inflated without attaching it,
 * so the caller must add the view itself.
 */
package app.relationship.scene2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileDeclinedState
import app.databinding.CallLogStatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class DeclinedInvitationScene(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean
) : SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CallLogStatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        val statusMessage = if (isMale) {
            context.getString(R.string.she_declined_your_invitation)
        } else {
            context.getString(R.string.he_declined_your_invitation)
        }
        // A true isMale selects the "she declined" text; this fixed English second line follows
        // after a newline.
        binding.setStatusText(statusMessage + "\nThis Member cannot be contacted.")
        binding.setStatus(viewState)
        binding.setHighlighted(showDeleteCta)
        return binding
    }
}
