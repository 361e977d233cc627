/*
 * Builds a status-only card for a ProfileHiddenState by inflating the status layout and setting
 * its status text to the hidden-profile message.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileHiddenState
import app.databinding.MiniCardStatusBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileHiddenSceneFinder(private val isMale:Boolean): BaseRelationshipView.SceneFinder<ProfileHiddenState> {
    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardStatusBinding.inflate(LayoutInflater.from(context),sceneRoot,false)
        // Two format arguments, in this order: the partner's upper-case subject pronoun and the
        // partner's possessive pronoun, both read from PreferenceManager rather than from the
        // state.
        val profileStatus = context.getString(R.string.carousel_event_profile_hidden,PreferenceManager.getHeSheUpperCasePartner(context), PreferenceManager.getHisHerPartner(context))
        binding.status = profileStatus
        return binding
    }
}
