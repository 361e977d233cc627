/*
 * Chooses the member-cancelled scene for a MemberCancelledState and remembers the super-connect
 * variant so that replenish animations can play on its button. find falls back to the plain
 * cancelled layout unless the CTA can show and the listing flag is on. VIP members with the VIP
 * CTA disabled, and recently joined members, always get the plain layout.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.android.utils.ZalvaraUtils
import app.premium2.ReplenishListener
import app.actions.MemberCancelledState
import app.actions.AlneLixCtaState
import app.databinding.LayoutMemberCancelledAlneLixMatchesListingsBinding
import app.databinding.MemberCancelledBinding
import app.alnelix.ReminderTooltips

class ListingAlneLixFactory(private val mAlneLixCtaState: AlneLixCtaState, private val isAlneLixOnListingEnabled: Boolean) : SceneFinder<MemberCancelledState>, ReplenishListener {

    /**
     * Assigned only when find builds the super-connect layout; while it is null,
     * showReplenishAnimation plays nothing and never calls onFinished.
     */
    private var layoutMemberCancelledAlneLix: LayoutMemberCancelledAlneLixMatchesListingsBinding? = null


    /**
     * The isDoubleClicked check keeps a quick second tap from calling disconnect() again.
     */
    private fun onMemberCancelledClicked(viewState: MemberCancelledState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.disconnect()
    }

    /**
     * alneLixDailyLimit is not used here; only the time left and the exhausted flag reach the
     * animation.
     */
    override fun showReplenishAnimation(alneLixDailyLimit: Int, replenishTimeLeft: Long, canShowExhaustedAnimation: Boolean, onFinished: () -> Unit) {
        layoutMemberCancelledAlneLix?.btnAlneLix?.let { view ->
            ReminderTooltips.playExhaustedAnimation(view, canShowExhaustedAnimation, replenishTimeLeft) { onFinished() }
        }
    }

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {

        when {
            // && binds tighter than ||, so this reads as (VIP and VIP CTA disabled) or recently
            // joined. For example, a recently joined non-VIP member gets the plain layout even
            // when the CTA could show.
            viewState.isVip() && !mAlneLixCtaState.isVipCtaEnabled() || viewState.isRecentlyJoined() -> {
                return MemberCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    member = viewState
                }
            }
            // Both the state's canShowCta and the constructor flag must be true for the
            // super-connect layout.
            mAlneLixCtaState.canShowCta && isAlneLixOnListingEnabled -> {
                return LayoutMemberCancelledAlneLixMatchesListingsBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    dataHandler = viewState
                    ctaHandler = mAlneLixCtaState
                    btnAlneLix.setOnClickListener { view -> onMemberCancelledClicked(viewState, view) }
                    layoutMemberCancelledAlneLix = this
                }

            }
            else -> {
                // Covers the case where the CTA cannot show or the listing flag is off.
                return MemberCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    member = viewState
                }
            }
        }

    }

}
