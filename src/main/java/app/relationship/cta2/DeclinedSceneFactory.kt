/*
 * Builds a status card for a ProfileDeclinedState, showing the declined message formatted with the
 * partner pronoun stored in PreferenceManager.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileDeclinedState
import app.databinding.StatusCardBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class DeclinedSceneFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileDeclinedState> {
    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun is read from preferences each time find runs, so it reflects the stored
        // value at the moment the scene is built.
        binding.text = context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }
}
