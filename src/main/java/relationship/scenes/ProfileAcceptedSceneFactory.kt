/*
 * Builds the status-message scene for ProfileAcceptedState by inflating SpStatusMessageBinding
 * unattached to sceneRoot and setting a formatted message. viewState is not read, and findCached
 * defers to the SceneFinder default.
 */
package relationship.scenes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.actions.ProfileAcceptedState
import app.databinding.SpStatusMessageBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileAcceptedSceneFactory : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {
    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val sceneRootBinding = SpStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The one format argument comes from PreferenceManager.getHeSheUpperCasePartner. It is
        // read on every find call, so a scene built later reflects the preference at that moment.
        sceneRootBinding.statusMessage = context.getString(
            R.string.zalvara_live_onboarding_matches_profile_accepted_label,
            PreferenceManager.getHeSheUpperCasePartner(context)
        )
        return sceneRootBinding
    }

    override fun findCached(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding? {
        return super<BaseRelationshipView.SceneFinder>.findCached(context, viewState, sceneRoot)
    }
}
