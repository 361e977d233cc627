/*
 * Builds a status-message scene for MemberContactedState by inflating SpStatusMessageBinding
 * unattached to sceneRoot and setting a fixed string. viewState is never read, and findCached
 * falls through to the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.MemberContactedState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ConnectSendConfirmSceneFactory : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // This message takes no format arguments, unlike the other SpStatusMessageBinding scenes
        // that pass PreferenceManager values.
        sceneRootBinding.statusMessage = context.getString(R.string.zalvara_live_onboarding_matches_connect_send_confirm_label)
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
