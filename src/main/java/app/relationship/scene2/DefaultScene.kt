/*
 * Inflates the contacted-profile card and binds the view state into it.
 */
package app.relationship.scene2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileContactedState
import app.databinding.CallLogContactedBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class DefaultScene : SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CallLogContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The same state object fills both the action and the resettable variables, so it must
        // serve both roles the layout expects.
        binding.setAction(viewState)
        binding.setResettable(viewState)
        return binding
    }
}
