/*
 * Inflates the free-access contact card for a member contacted through the premium path. When
 * canAnimate is true it starts the premium animation on the card before returning it.
 */
package app.profile.placeholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import filteredout.injection.ContactFilterTracker

class PremiumContactFactory(
    private val isMale: Boolean,
    private val focUsecase: ContactFilterTracker,
    private val canAnimate: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Unlike the caption path, no contact prefix is built here, and isSuper is the only flag
        // passed on to inflation.
        return CtaViewFactory.inflateFreeAccessCta(
            context,
            sceneRoot,
            viewState,
            isSuper
        ).also {
            when (canAnimate) {
                true -> CtaViewFactory.animatePremiumCta(
                    it
                )
                else -> Unit
            }
        }
    }
}
