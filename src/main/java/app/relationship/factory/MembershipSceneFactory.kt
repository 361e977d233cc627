/*
 * Picks the contacted-member layout for a MemberContactedPremiumState. Non-VIP memberships go
 * through the PromptDecider: a Proceed answer gives LayoutHelpers' member layout, otherwise the
 * contact layout. VIP states get the reminder layout when canRemind is set. Otherwise, they get
 * the reminder layout with a tooltip button when a reminder is active, or the WhatsApp layout,
 * animated when shouldAnimate is set. The two tooltip balloons are created fresh on each find call
 * and captured by the click listeners of that call's layout.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import app.actions.MemberContactedPremiumState
import app.databinding.PremiumContactedReminderBinding
import app.databinding.PremiumMemberContactedBinding
import app.databinding.PremiumMemberContactedReminderActiveBinding
import app.databinding.VipReminderInactiveBinding
import app.databinding.MemberContactedWhatsappBinding
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

class MembershipSceneFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : SceneFinder<MemberContactedPremiumState> {

    /**
     * Both tip handlers forward the same pair of balloons to LayoutHelpers.showTooltips; only the
     * tapped view passed along differs.
     */
    private fun onTopTipClicked(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
        LayoutHelpers.showTooltips(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun onBottomTipClicked(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
        LayoutHelpers.showTooltips(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        // The balloons are built on every call, including calls whose chosen layout attaches no
        // tooltip listener.
        val layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
        // Any membership tag other than vip takes the decider path, so only VIP states reach the
        // branches below.
        return if (viewState.membershipTag != GlobalMembership.vip) {
            if (allowGalraVo.decide(PlainRequest) == Proceed) {
                LayoutHelpers.inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
            } else {
                LayoutHelpers.inflateContactLayout(context, sceneRoot, shouldAnimate, viewState)
            }
        } else {
            when {
                // canRemind is checked first, so it wins over isRemindActive.
                viewState.canRemind -> {
                    PremiumContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewModel = viewState
                    }
                }
                viewState.membershipTag == GlobalMembership.vip -> {
                    if (viewState.isRemindActive) {
                        VipReminderInactiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.viewModel = viewState
                            // The listener captures this call's balloons, so each inflated layout
                            // shows its own balloon pair.
                            tertiaryButton.setOnClickListener { view -> onTopTipClicked(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                        }
                    } else {
                        MemberContactedWhatsappBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.primaryHandler = viewState
                            this.actionHandler = viewState
                            this.whatsappHandler = viewState
                            // The consultant panel animation runs only when the factory was built
                            // with shouldAnimate.
                            if (shouldAnimate) {
                                animateConsultantPanel(this)
                            }
                        }
                    }
                }
                else -> {
                    if (viewState.isRemindActive) {
                        PremiumMemberContactedReminderActiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.viewModel = viewState
                            // Wired the same way as the tertiary button, through the shared
                            // tooltip handler path.
                            thirdButton.setOnClickListener { view -> onBottomTipClicked(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                        }
                    } else {
                        PremiumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.contactedModel = viewState
                            // isContacted receives the constructor's isMale value, not a value
                            // read from the view state.
                            isContacted = isMale
                        }
                    }
                }
            }
        }
    }
}
