/*
 * Chooses the scene for a contacted state: premium users get the plain scene, and everyone else
 * gets the flagged scene, which also receives isMale.
 */
package app.relationship.scene2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class MaleAwareViewFactory(private val isMale: Boolean) :
    BaseRelationshipView.SceneFinder<MemberContactedVIPState>, SceneFactory {

    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // isPremiumUser is the only field read here; the whole state is still passed to whichever
        // helper is chosen.
        return if (viewState.isPremiumUser) {
            findPlainScene(context, sceneRoot, viewState)
        } else {
            findFlaggedScene(context, sceneRoot, viewState, isMale)
        }
    }
}
