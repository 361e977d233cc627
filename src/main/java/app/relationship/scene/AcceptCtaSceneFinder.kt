/*
 * Builds the card shown for a ProfileContactedState: it inflates the contacted-profile layout,
 * binds a fixed accept message and the state, and returns the binding for the caller to place.
 */
package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.ProfileContactedState
import app.databinding.MiniCardProfileContactedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AcceptCtaSceneFinder : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): MiniCardProfileContactedBinding {
        // attachToParent is false, so the scene root only supplies layout params and the caller
        // adds the view itself.
        val binding = MiniCardProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        val profileStatus = context.getString(R.string.carousel_cta_event_accept)
        binding.message = profileStatus
        binding.model = viewState

        return binding
    }
}
