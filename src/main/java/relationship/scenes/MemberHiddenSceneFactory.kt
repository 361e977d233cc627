/*
 * Builds the status-message scene for MemberHiddenState: SpStatusMessageBinding is inflated
 * unattached to sceneRoot and shows a fixed string. viewState is unused, and findCached defers to
 * the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.MemberHiddenState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberHiddenSceneFactory : BaseRelationshipView.SceneFinder<MemberHiddenState> {
    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // No format arguments are passed, so this text does not depend on any PreferenceManager
        // value.
        sceneRootBinding.statusMessage = context.getString(R.string.carousel_event_member_hidden)
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
