/*
 * Builds the status card for a profile that cannot be shown. It turns a reason code into a
 * gendered explanation and binds that text with the state and the delete-CTA flag.
 */
package app.relationship.scene2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileHiddenState
import app.databinding.CallLogStatusCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class HiddenProfileScene(
    private val isMale: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean
) : SceneFinder<ProfileHiddenState> {
    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CallLogStatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // The pronoun refers to the other member, so a male viewer sees "her".
        val pronoun = if (isMale) "her" else "his"
        // A null or unrecognised reason falls to the temporarily-hidden text. For example,
        // "profile_deactivated_by_member" with isMale false yields "Member has deleted his
        // profile."
        val statusMessage = when (hiddenReason) {
            "profile_hidden_by_member", "deactivation_default_reason" -> "Member has decided to keep $pronoun profile hidden. Please check again after a few days."
            "profile_deactivated_by_system" -> "The Profile has been deleted."
            "profile_deactivated_by_member" -> "Member has deleted $pronoun profile."
            else -> "The Profile has been temporarily hidden. Please check again after a few days."
        }

        binding.setStatusText(statusMessage)
        binding.setStatus(viewState)
        binding.setHighlighted(showDeleteCta)
        return binding
    }
}
