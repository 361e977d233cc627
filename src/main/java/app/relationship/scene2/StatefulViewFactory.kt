/*
 * Maps a member-accepted state straight to the inherited findPrimaryScene helper, the same single
 * path PlainStateViewFactory uses, and returns whatever binding that helper builds.
 */
package app.relationship.scene2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class StatefulViewFactory : BaseRelationshipView.SceneFinder<MemberAcceptedState>, SceneFactory {
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return findPrimaryScene(context, sceneRoot, viewState)
    }
}
