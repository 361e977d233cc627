/*
 * Inflates the shared status-message layout with the same-gender text, which takes no format
 * arguments.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.SameGenderState
import app.databinding.SpStatusMessageBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class SameGenderViewFactory : BaseRelationshipView.SceneFinder<SameGenderState> {
    /**
     * Makes a new unattached binding on each call; viewState and stored preferences are not read,
     * so the message is fixed by the resource.
     */
    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val statusMessage = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        statusMessage.setStatusMessage(context.getString(R.string.carousel_event_same_gender))
        return statusMessage
    }

    /**
     * Only delegates to the SceneFinder default.
     */
    override fun findCached(context: Context, actions: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super.findCached(context, actions, sceneRoot)
    }
}
