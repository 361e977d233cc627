/*
 * Builds the status-message scene for MemberDeclinedState by inflating SpStatusMessageBinding
 * unattached to sceneRoot and setting a formatted message. viewState is not read, and findCached
 * defers to the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.MemberDeclinedState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberDeclinedSceneFactory : BaseRelationshipView.SceneFinder<MemberDeclinedState> {
    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Filled with one argument from PreferenceManager.getHimHerPartner, looked up on each find
        // call rather than stored in the factory.
        sceneRootBinding.statusMessage = context.getString(
            R.string.carousel_cta_event_member_declined,
            PreferenceManager.getHimHerPartner(context)
        )
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
