/*
 * Picks the binding for a MemberAcceptedState scene by calling one of three FemaleProfileLayouts
 * builders, which inflate into sceneRoot. The choice depends on the state's access type and on the
 * PromptDecider's answer to PlainRequest. RelationshipCtaScene creates one of these for each
 * MemberAcceptedState, with hideProposition true and shouldAnimate false.
 */
package app.alnelix

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberAcceptedState
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

class CtaSceneFinder(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BaseRelationshipView.SceneFinder<MemberAcceptedState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // When the decider answers Proceed, both access types reach inflateAndAnimate with the
        // same arguments, so the type only matters otherwise. Example: FREE_ACCESS with a
        // non-Proceed answer goes to createFemaleLayout, and any other type goes to
        // createMaleLayout.
        val layout = when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                when {
                    // Every answer other than Proceed takes this branch, not one particular value.
                    // The decider is asked once per find call.
                    allowGalraVo.decide(PlainRequest) != Proceed -> {
                        FemaleProfileLayouts.createFemaleLayout(context, sceneRoot, shouldAnimate, viewState)
                    }
                    else -> {
                        FemaleProfileLayouts.inflateAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
            else -> {
                when {
                    allowGalraVo.decide(PlainRequest) != Proceed -> {
                        FemaleProfileLayouts.createMaleLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                    else -> {
                        FemaleProfileLayouts.inflateAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }

        return layout
    }
}
