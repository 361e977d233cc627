/*
 * Builds a status-only card for a ProfileDeclinedState: it inflates the status layout and fills
 * its status text with the declined message.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileDeclinedState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileDeclinedSceneFinder(private  val isMale:Boolean):BaseRelationshipView.SceneFinder<ProfileDeclinedState> {
    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context),sceneRoot,false)
        // The message is formatted with the partner's upper-case pronoun, read from
        // PreferenceManager through this context rather than from the view state.
        val profileStatus = context.getString(R.string.carousel_event_profile_declined,PreferenceManager.getHeSheUpperCasePartner(context))
        binding.status = profileStatus
        return binding
    }
}
