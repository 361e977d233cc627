/*
 * Builds the binding for a cancelled-member scene, choosing between a plain cancelled layout and a
 * layout with an extra call-to-action button. find decides from the view state and the injected
 * AlneLixCtaState. Only the call-to-action layout gets a listener on secondButton, which calls
 * disconnect on the state, and only that layout is stored in binding. showReplenishAnimation reads
 * that field, so it plays only after find has returned the call-to-action layout.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberCancelledState
import app.actions.AlneLixCtaState
import app.databinding.CancelledAlneLixBinding
import app.databinding.MemberCancelledBinding
import app.premium2.ReplenishListener
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils

class AlneLixCtaFactory(private val mAlneLixCtaState: AlneLixCtaState) : BaseRelationshipView.SceneFinder<MemberCancelledState>, ReplenishListener {

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // The plain layout is checked first: a VIP while the VIP CTA is disabled, a recently
        // joined member or a connect-gated member never sees the call to action, even when
        // canShowCta is true.
        if ((viewState.isVIP && !mAlneLixCtaState.isVipCtaEnabled) || viewState.isRecentlyJoined || viewState.isConnectGated) {
            val binding = MemberCancelledBinding.inflate(inflater, sceneRoot, false)
            binding.setCancelState(viewState)
            return binding
        } else if (mAlneLixCtaState.canShowCta) {
            val binding = CancelledAlneLixBinding.inflate(inflater, sceneRoot, false)
            binding.setProfileViewModel(viewState)
            binding.setCtaViewModel(mAlneLixCtaState)
            if (mAlneLixCtaState.canShowOnBoardingCta) {
                startOnboardingAnimation(binding)
            }
            binding.secondButton.setOnClickListener { onAlneLixClick(viewState, it) }
            this.binding = binding
            return binding
        } else {
            // Reached when none of the blocking flags apply but canShowCta is false; it uses the
            // same plain layout as the first branch.
            val binding = MemberCancelledBinding.inflate(inflater, sceneRoot, false)
            binding.setCancelState(viewState)
            return binding
        }
    }

    private var binding: CancelledAlneLixBinding? = null

    private fun onAlneLixClick(viewState: MemberCancelledState, view: View) {

        // Returns early when ZalvaraUtils reports a double click, so a quick repeat tap does not
        // call disconnect again.
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        viewState.disconnect()
    }

    /**
     * Plays the exhausted animation on the super connect button; does nothing until that button
     * has been inflated.
     */
    override fun showReplenishAnimation(alneLixDailyLimit: Int, replenishTimeLeft: Long, canShowExhaustedAnimation: Boolean, onFinished: () -> Unit) {
        val binding = binding ?: return
        val actionButton = binding.secondButton
        ReminderTooltips.playExhaustedAnimation(actionButton, canShowExhaustedAnimation, replenishTimeLeft) {
            onFinished.invoke()
        }
    }
}
