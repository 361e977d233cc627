/*
 * Builds the status-message scene for MemberAcceptedState: SpStatusMessageBinding is inflated
 * unattached to sceneRoot and given a formatted message. viewState itself is not read, and
 * findCached uses the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.MemberAcceptedState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MemberAcceptedSceneFactory : BaseRelationshipView.SceneFinder<MemberAcceptedState> {
    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The single format argument comes from PreferenceManager.getHisHerPartner. It is fetched
        // each time find runs, so every new scene picks up the current preference value.
        sceneRootBinding.statusMessage = context.getString(
            R.string.zalvara_live_onboarding_matches_member_accepted_label,
            PreferenceManager.getHisHerPartner(context)
        )
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
