/*
 * Picks which accepted-member layout to inflate for a MemberAcceptedState, using the state's
 * access type and the answer of the injected PromptDecider. Both branches ask the decider with
 * PlainRequest, and a Proceed answer yields the member layout for every access type. Otherwise,
 * free-access states get the contact layout and all other access types get the detail layout.
 * Inflation itself is handed to LayoutHelpers.
 */
package app.relationship.factory

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import app.actions.MemberAcceptedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

class AccessTypeSceneFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : SceneFinder<MemberAcceptedState> {

    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        return when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    LayoutHelpers.inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    // Unlike the member and detail layouts, the contact layout is built without
                    // isMale.
                    LayoutHelpers.inflateContactLayout(context, sceneRoot, shouldAnimate, viewState)
                }
            }
            else -> {
                if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    LayoutHelpers.inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    // Reached for every access type other than FREE_ACCESS when the decider does
                    // not answer Proceed.
                    LayoutHelpers.inflateDetailLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                }
            }
        }
    }
}
