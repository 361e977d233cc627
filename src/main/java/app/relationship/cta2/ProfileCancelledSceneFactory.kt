/*
 * Builds a status card for a ProfileCancelledState, showing the cancelled message formatted with
 * the partner pronoun stored in PreferenceManager.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileCancelledState
import app.databinding.StatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileCancelledSceneFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileCancelledState> {
    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Like the declined card, this reads the pronoun from preferences on every call rather
        // than taking it from the view state.
        binding.text =  context.getString(R.string.carousel_event_profile_cancelled, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }
}
