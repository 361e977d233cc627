/*
 * Builds the status-message scene for ProfileBlockedState: SpStatusMessageBinding is inflated
 * unattached to sceneRoot and its statusMessage is set to a formatted string. viewState is not
 * read, and findCached uses the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.ProfileBlockedState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileBlockedSceneFactory : BaseRelationshipView.SceneFinder<ProfileBlockedState> {
    override fun find(context: Context, viewState: ProfileBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Formatted with a single argument from PreferenceManager.getHeSheUpperCasePartner,
        // fetched fresh each time find builds a scene.
        sceneRootBinding.statusMessage = context.getString(
            R.string.carousel_event_profile_blocked,
            PreferenceManager.getHeSheUpperCasePartner(context)
        )
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: ProfileBlockedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
