/*
 * Builds the status card shown when the other member has cancelled their request. It picks wording
 * from the viewer's gender and binds the text, the state and the delete-CTA flag into the card
 * layout.
 */
package app.relationship.scene2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileCancelledState
import app.databinding.CallLogStatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class CancelledRequestScene(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean
) : SceneFinder<ProfileCancelledState> {
    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CallLogStatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // A male viewer gets the female-pronoun text and the reverse. Either way, a second line
        // after a newline says the member cannot be contacted.
        val statusMessage = if (isMale) {
            context.getString(R.string.she_cancelled_her_request) + "\n" + context.getString(R.string.member_cannot_be_contacted)
        } else {
            context.getString(R.string.he_cancelled_his_request) + "\n" + context.getString(R.string.member_cannot_be_contacted)
        }
        binding.setStatusText(statusMessage)
        binding.setStatus(viewState)
        binding.setHighlighted(showDeleteCta)
        return binding
    }
}
