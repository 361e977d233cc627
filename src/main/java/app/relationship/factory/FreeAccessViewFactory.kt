/*
 * Selects the layout for an accepted profile from its access type and VIP flag, and binds the
 * ProfileAcceptedState to it. VIP states get one of two VIP bindings, set through different
 * binding properties (viewModel or actions). For non-VIP states, each call asks allowGalraVo to
 * decide on PlainRequest. Proceed yields inflateMemberLayout; any other answer yields the contact
 * layout for free access or the detail layout for other types.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ProfileAcceptedState
import app.databinding.ProfileAcceptedVipBinding
import app.databinding.ProfileAcceptedVipBindingBase
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import matches.prompt.PlainRequest
import matches.prompt.PromptDecider
import matches.prompt.Proceed

/**
 * ViewFactory is responsible for creating view based on the state of the Action.
 * State provides all the information needed to determine which view to show to user
 * e.g., accessType of member, whether the member is VIP
 */
class FreeAccessViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        when(viewState.type) {
            AccessType.FREE_ACCESS -> {
                return if(viewState.isVIP) {
                    val view = ProfileAcceptedVipBindingBase.inflate(LayoutInflater.from(context), sceneRoot, false)
                    view.viewModel = viewState
                    view
                } else {
                    // The decider is consulted only on this non-VIP path, so VIP states never call
                    // decide.
                    if(allowGalraVo.decide(PlainRequest) == Proceed) {
                        inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        inflateContactLayout(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }

            else -> {
                return if(viewState.isVIP) {
                    val view = ProfileAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    view.actions = viewState
                    view
                } else {
                    if(allowGalraVo.decide(PlainRequest) == Proceed) {
                        inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        // Unlike the free-access fallback, the detail layout also receives isMale.
                        inflateDetailLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }
    }
}
