/*
 * Builds the status-message scene for ProfileCancelledState. SpStatusMessageBinding is inflated
 * unattached to sceneRoot, and its statusMessage is a string formatted with two PreferenceManager
 * values. viewState is not read, and findCached defers to the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.ProfileCancelledState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileCancelledSceneFactory : BaseRelationshipView.SceneFinder<ProfileCancelledState> {
    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Argument order matters: the getHeSheUpperCasePartner value fills the first placeholder
        // and the getHisHerPartner value the second. Swapping them puts each word in the other's
        // place in the text.
        val statusMsg = context.getString(
            R.string.zalvara_live_onboarding_matches_profile_cancelled_label,
            PreferenceManager.getHeSheUpperCasePartner(context),
            PreferenceManager.getHisHerPartner(context)
        )
        sceneRootBinding.statusMessage = statusMsg
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
