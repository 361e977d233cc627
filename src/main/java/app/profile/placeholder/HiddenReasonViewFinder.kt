/*
 * Builds the inbox status card for a hidden or deleted profile by inflating
 * InboxCardInfoStatusBinding2 and picking its title from hiddenReason and the member's gender.
 */
package app.profile.placeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileHiddenState
import app.databinding.InboxCardInfoStatusBinding2
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class HiddenReasonViewFinder(private val isMale: Boolean,
                             private val hiddenReason: String?,
                             private val showDeleteCta:Boolean,
                             private val isSuper:Boolean): BaseRelationshipView.SceneFinder<ProfileHiddenState> {
    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val view = InboxCardInfoStatusBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)

        // The pronoun refers to the other member, so isMale true gives "her".
        val myBh = if (isMale) "her" else "his"

        // A null or unrecognised reason falls through to the temporary-hidden text. For example,
        // profile_deactivated_by_member with isMale true gives "Member has deleted her profile."
        val title = when (hiddenReason) {
            "deactivation_default_reason", "profile_hidden_by_member" ->
                "Member has decided to keep $myBh profile hidden. Please check again after a few days."
            "profile_deactivated_by_member" -> "Member has deleted $myBh profile."
            "profile_deactivated_by_system" -> "The Profile has been deleted."
            else -> "The Profile has been temporarily hidden. Please check again after a few days."
        }

        view.title = title
        view.status = viewState
        // The delete call to action drives the badge, and isSuper drives the icon.
        view.showBadge = showDeleteCta
        view.showIcon = isSuper

        return view
    }

}
