/*
 * Inflates the accepted-VIP member scene for a MemberAcceptedVipState, choosing the layout by
 * access type. A free-access state gets the free-access binding with the state as click,
 * navigation and state handler. Every other access type gets the VIP CTA binding, with the state
 * bound to all four of its variables.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import app.actions.MemberAcceptedVipState
import app.databinding.MemberAcceptedVipCtaBinding
import app.databinding.MemberAcceptedFreeAccessBinding

class GenderSceneFactory(private var isGenderMale: Boolean): SceneFinder<MemberAcceptedVipState> {

    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {
        // Only FREE_ACCESS is singled out; every other access type falls through to the VIP CTA
        // layout.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                MemberAcceptedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    setClickHandler(viewState)
                    navigationHandler = viewState
                    stateHandler = viewState
                }
            }
            else -> {
                MemberAcceptedVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    ctaState = viewState
                    profileAction = viewState
                    ctaAction = viewState
                    vipState = viewState
                    // The binding's loading variable receives isGenderMale, so it is true for
                    // every non-free-access scene whenever the factory was built with true.
                    loading = isGenderMale
                }
            }
        }
    }
}
