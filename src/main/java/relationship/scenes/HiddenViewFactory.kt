/*
 * Inflates the shared status-message layout with the hidden-profile text, which takes two pronoun
 * arguments from PreferenceManager: the upper-case subject form and the possessive form.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileHiddenState
import app.databinding.SpStatusMessageBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class HiddenViewFactory : BaseRelationshipView.SceneFinder<ProfileHiddenState> {
    /**
     * Makes a new unattached binding on each call; viewState is unused, so only resources and
     * stored preferences shape the message.
     */
    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val statusMessage = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        statusMessage.setStatusMessage(context.getString(R.string.carousel_event_profile_hidden, PreferenceManager.getHeSheUpperCasePartner(context), PreferenceManager.getHisHerPartner(context)))
        return statusMessage
    }

    /**
     * Only delegates to the SceneFinder default.
     */
    override fun findCached(context: Context, actions: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super.findCached(context, actions, sceneRoot)
    }
}
