/*
 * Builds the inbox status card for a declined invitation by inflating InboxCardInfoStatusBinding2
 * and filling it from the constructor flags and the given view state.
 */
package app.profile.placeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileDeclinedState
import app.databinding.InboxCardInfoStatusBinding2
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class DeclinedInvitationViewFinder(private val isMale: Boolean,
                                   private val showDeleteCta:Boolean,
                                   private val isSuper:Boolean): BaseRelationshipView.SceneFinder<ProfileDeclinedState> {
    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated with attachToRoot false, so the caller has to attach the returned binding's
        // root itself.
        val view = InboxCardInfoStatusBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        // When isMale is true, the she-declined string is chosen, so the text refers to the other
        // member.
        val declinedText = context.getString(
            if (isMale) R.string.she_declined_your_invitation
            else R.string.he_declined_your_invitation
        )
        // A fixed second line always follows the localized text after a newline.
        view.title = declinedText + "\nThis Member cannot be contacted."
        view.status = viewState
        view.showBadge = showDeleteCta
        view.showIcon = isSuper

        return view
    }

}
