/*
 * Chooses and inflates the data-binding layout for a ProfileAcceptedState, branching first on the
 * access type and then on the VIP flag. A VIP state gets its own binding with the state assigned.
 * A non-VIP state asks the PromptDecider once with PlainRequest. On Proceed it goes to
 * FemaleProfileLayouts.inflateAndAnimate; otherwise the access type picks a create-layout helper.
 * The constructor flags are only forwarded to those helpers.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import app.databinding.FreeAccessVipBinding
import app.databinding.ProfileAcceptedVipProfileViewBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import matches.prompt.PlainRequest
import matches.prompt.PromptDecider
import matches.prompt.Proceed

/**
 * Scene finder for the profile-accepted state; the layout depends on the access type and VIP status.
 */
class AccessSceneFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only FREE_ACCESS has its own branch; every other access type takes the else branch
        // below.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (viewState.isVip) {
                    // attachToRoot is false, so sceneRoot only supplies layout params and the
                    // caller adds the returned binding's root.
                    FreeAccessVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        state = viewState
                    }
                } else {
                    // The decider is consulted only for non-VIP states; on Proceed both
                    // access-type branches make the same inflateAndAnimate call.
                    if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        FemaleProfileLayouts.inflateAndAnimate(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        // This free-access fallback is the only helper call that takes no isMale
                        // argument.
                        FemaleProfileLayouts.createFemaleLayout(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }

            else -> {
                // Non-free VIP states bind the state through the viewState variable, not state.
                if (viewState.isVip) {
                    ProfileAcceptedVipProfileViewBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply { this.viewState = viewState }
                } else {
                    if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        FemaleProfileLayouts.inflateAndAnimate(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        FemaleProfileLayouts.createMaleLayout(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }
        }
    }
}
