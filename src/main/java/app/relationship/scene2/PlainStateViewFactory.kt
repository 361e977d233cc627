/*
 * Renders a profile-accepted state with no branching: find always hands context, sceneRoot and the
 * state to the inherited findPrimaryScene helper and returns its binding.
 */
package app.relationship.scene2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class PlainStateViewFactory : BaseRelationshipView.SceneFinder<ProfileAcceptedState>, SceneFactory {
    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return findPrimaryScene(context, sceneRoot, viewState)
    }
}
