package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedVIPState
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.MemberContactedVipCtaPremiumBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * ViewFactory is responsible for creating view based on the state of the Action.
 * State provides all the information needed to determine which view to show to user
 * e.g., whether the user is premium
 */
class SimpleViewFactory(
    private val male: Boolean,
    private val shouldAnimate: Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {

    /**
     * isPremiumUser alone chooses the layout. Because the Boolean when covers true and false, no
     * else arm is needed.
     */
    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        when (viewState.isPremiumUser) {
            true -> {
                val view = MemberContactedVipCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                view.userHandler = viewState
                view.tHandler = viewState
                view.dHandler = viewState
                // The premium layout uses its own CTA animation, and only when shouldAnimate is
                // true.
                if (shouldAnimate) animateConsultantCtas(view)
                return view
            }

            false -> {
                val view = MemberContactedVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                view.primaryCta = viewState
                view.contactStatus = viewState
                view.secondaryCta = viewState
                view.vipInfo = viewState
                // male sets visibility only in the non-premium layout. The premium layout does not
                // receive it.
                view.setVisible(male)
                if (shouldAnimate) animateConsultantButtons(view)
                return view
            }

        }
    }
}
