/*
 * Builds the inbox status card for a hidden or deleted profile. The title is a fixed message
 * chosen by hiddenReason, the view state fills the badge, and showDeleteCta controls whether the
 * badge shows. The binding is inflated against sceneRoot but returned unattached.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileHiddenState
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

internal class HiddenProfileViewFactory(
    private val male: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean
) : BaseRelationshipView.SceneFinder<ProfileHiddenState> {

    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding: InboxCardInfoStatusBinding = InboxCardInfoStatusBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.title = getMessage(hiddenReason)
        binding.badge = viewState
        binding.showBadge = showDeleteCta

        return binding
    }

    private fun getMessage(
        hiddenReason: String?
    ): String {
        // A true male flag yields "her", otherwise "his"; for example,
        // profile_deactivated_by_member with male true gives "Member has deleted her profile."
        val hisOrHer = if (male) "her" else "his"
        // A null or unrecognised reason falls back to the same temporary-hidden text as
        // profile_hidden_by_system, so every input gets a title.
        return when (hiddenReason) {
            "deactivation_default_reason", "profile_hidden_by_member" ->
                "Member has decided to keep $hisOrHer profile hidden. Please check again after a few days."

            "profile_hidden_by_system" ->
                "The Profile has been temporarily hidden. Please check again after a few days."

            "profile_deactivated_by_system" ->
                "The Profile has been deleted."

            "profile_deactivated_by_member" ->
                "Member has deleted $hisOrHer profile."

            else ->
                "The Profile has been temporarily hidden. Please check again after a few days."
        }
    }
}
