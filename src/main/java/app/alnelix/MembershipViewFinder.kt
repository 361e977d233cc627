package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedPremiumState
import app.databinding.MemberContactedVipBinding
import app.databinding.MembershipPlaceholderLayout
import app.databinding.PremiumContactedReminderBinding
import app.databinding.PremiumMemberContactedProfileViewBinding
import app.databinding.PremiumReminderBinding
import app.databinding.RemindCtaPremiumBinding
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils

/**
 * [BaseRelationshipView.SceneFinder] that selects the membership scene for a
 * [MemberContactedPremiumState].
 *
 * @property isMale Whether the viewer is male.
 * @property shouldAnimate Whether to animate the scene where supported.
 * @property allowGalraVo Prompt decider consulted for non-VIP members.
 * @property premiumizeReminder Whether the premium reminder CTA is inflated.
 */
class MembershipViewFinder(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider,
    private val premiumizeReminder:Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState>{

    /**
     * Chooses the appropriate scene based on membership status, reminders, and feature flags.
     *
     * - For non-VIP: the animated scene when [allowGalraVo] proceeds, else [RemindCtaPremiumBinding]
     *   when [premiumizeReminder] is set, else the default layout.
     * - For remindable: [MembershipPlaceholderLayout] binding.
     * - For VIP users: [PremiumReminderBinding] (when reminder active) or [MemberContactedVipBinding].
     * - Otherwise: [PremiumContactedReminderBinding] when reminder active, else
     *   [PremiumMemberContactedProfileViewBinding].
     *
     * Also wires tooltip interactions for both reminder flavors.
     */
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        // Both balloons are built on every call, even when the chosen scene shows no tooltip.
        val ballonTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val ballonBot = BalloonUtils.getCustomBalloonForReminderBottom(context)

        if(viewState.membershipTag != GlobalMembership.vip){
            //region Free Plan Scenes
            if(allowGalraVo.decide(PlainRequest) == Proceed) {
                return inflateAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)
            }
            // The three buttons map in order to upgrade, react and cancel on the view state.
            if(premiumizeReminder){
                return RemindCtaPremiumBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    primaryButton.setOnClickListener {
                        viewState.onUpgradeClicked()
                    }
                    secondaryButton.setOnClickListener {
                        viewState.react()
                    }
                    tertiaryButton.setOnClickListener {
                        viewState.onCancelClicked()
                    }
                }
            }
            // Used for every non-VIP viewer who reaches this point, whatever isMale is.
            return createFemaleLayout(context,sceneRoot, shouldAnimate, viewState)
            //endregion
        }

        if(premiumizeReminder){
            RemindCtaPremiumBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {

                primaryButton.setOnClickListener {
                    viewState.onUpgradeClicked()
                }
                secondaryButton.setOnClickListener {
                    viewState.react()
                }
                tertiaryButton.setOnClickListener {
                    viewState.onCancelClicked()
                }
            }
        }

        // canRemind is checked before isRemindActive. A remindable VIP member gets the placeholder
        // even while a reminder is active.
        if(viewState.canRemind){
            return MembershipPlaceholderLayout.inflate(LayoutInflater.from(context),sceneRoot,false).apply {
                this.viewState = viewState
            }
        }


        if (viewState.membershipTag == GlobalMembership.vip) {
            return if(viewState.isRemindActive){
                PremiumReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    model = viewState
                    // A tap shows both the top and bottom balloons created at the start of find,
                    // anchored on the tapped view.
                    tipButton.setOnClickListener {
                        ReminderTooltips.showReminderTooltips(context, it, ballonTop, ballonBot)
                    }
                }
            } else {
                MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        // The same view state serves as the contact, VIP and CTA handler.
                        contactHandler = viewState
                        vipHandler = viewState
                        ctaHandler = viewState
                        if (shouldAnimate) {
                            animateTextsFirst()
                        }
                    }
            }
        }

        if (viewState.isRemindActive) {
            return PremiumContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                presenter = viewState
                neutralButton.setOnClickListener {
                    ReminderTooltips.showReminderTooltips(context, it, ballonTop, ballonBot)
                }
            }
        }

        return PremiumMemberContactedProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                profileState = viewState
                contacted = isMale
            }
    }
}
