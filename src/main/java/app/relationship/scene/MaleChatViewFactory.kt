/*
 * Produces the status mini-card shown when a member is blocked. The card's text is a formatted
 * string resource. The value from PreferenceManager.getHimHerPartner fills the string's
 * placeholder.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.actions.MemberBlockedState
import app.databinding.MiniCardStatusBinding

class MaleChatViewFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        return MiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The partner pronoun is read from preferences on each find call.
            setStatus(context.getString(R.string.carousel_event_member_blocked, PreferenceManager.getHimHerPartner(context)))
        }
    }
}
