/*
 * Picks one of two scene layouts for a member-accepted state by its access type, and leaves the
 * inflation to the SceneFactory helpers this class inherits.
 */
package app.relationship.scene2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedVipState
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class AccessTypeViewFactory(private val isMale: Boolean) :
    BaseRelationshipView.SceneFinder<MemberAcceptedVipState>, SceneFactory {

    override fun find(
        context: Context,
        viewState: MemberAcceptedVipState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // FREE_ACCESS gets the plain scene; every other AccessType value falls through to the
        // flagged scene, which also receives isMale.
        return when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                findPlainScene(context, sceneRoot, viewState)
            }

            else -> {
                findFlaggedScene(context, sceneRoot, viewState, isMale)
            }
        }
    }
}
