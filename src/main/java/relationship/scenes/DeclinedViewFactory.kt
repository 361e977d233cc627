/*
 * Inflates the shared status-message layout and fills it with the declined-profile text, formatted
 * with the partner's upper-case pronoun from PreferenceManager; no click handling is attached.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileDeclinedState
import app.databinding.SpStatusMessageBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class DeclinedViewFactory : BaseRelationshipView.SceneFinder<ProfileDeclinedState> {
    /**
     * Makes a new unattached binding on every call; viewState is not read, so the text depends
     * only on resources and stored preferences.
     */
    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val statusMessage = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        statusMessage.setStatusMessage(context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context)))
        return statusMessage
    }

    /**
     * Only delegates to the SceneFinder default.
     */
    override fun findCached(context: Context, actions: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super.findCached(context, actions, sceneRoot)
    }
}
