/*
 * Builds the contacted CTA scene for a ProfileAcceptedState, binding the state itself as
 * contactInfo.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import app.databinding.CaldeVelContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CtaBindingSceneFactory() : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {
    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CaldeVelContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.contactInfo = viewState
        // loading starts true and nothing here clears it, so the layout begins in its loading
        // form.
        binding.loading = true
        return binding
    }
}
