/*
 * Chooses and inflates the data-binding layout for a contacted-member scene from a
 * MemberContactedPremiumState. find first builds a top and a bottom reminder balloon, then
 * branches on whether the membership tag is vip. Non-vip states go to MaleProfileLayouts, and the
 * PromptDecider picks the animated layout or the female layout. Vip states get a placeholder,
 * reminder or contacted layout depending on canRemind and isRemindActive. The reminder layouts
 * wire their neutral button to showReminderTooltips with the two balloons.
 */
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
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import matches.prompt.PlainRequest
import matches.prompt.PromptDecider
import matches.prompt.Proceed

/**
 * isMale and shouldAnimate are fixed for each factory and are passed into layout inflation;
 * allowGalraVo is queried on each non-vip find call.
 */
class ReminderViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        // Both balloons are built on every call, before the branch, so the reminder click
        // listeners below can close over the same pair.
        val layoutTipToolDefaultTop =
            BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom =
            BalloonUtils.getCustomBalloonForReminderBottom(context)


        return when (viewState.membershipTag != GlobalMembership.vip) {

            // Only a Proceed result for PlainRequest selects inflateAndAnimate; any other decision
            // falls back to createFemaleLayout.
            true -> if (allowGalraVo.decide(PlainRequest) == Proceed) {
                MaleProfileLayouts.inflateAndAnimate(
                    context,
                    sceneRoot,
                    isMale,
                    shouldAnimate,
                    viewState
                )
            } else {
                MaleProfileLayouts.createFemaleLayout(context, sceneRoot, shouldAnimate, viewState)
            }

            // canRemind takes priority over isRemindActive: a state that can remind gets the
            // placeholder layout whatever its reminder flag is.
            false -> if (viewState.canRemind) {
                // attachToParent is false, so sceneRoot only supplies layout params and the caller
                // must add the binding's root to the scene.
                val binding = MembershipPlaceholderLayout.inflate(LayoutInflater.from(context), sceneRoot, false)
                binding.viewState = viewState
                binding
            } else {

                when (viewState.membershipTag == GlobalMembership.vip) {
                    true -> {
                        var binding: ViewDataBinding

                        // An active reminder gets the premium reminder layout, whose neutral
                        // button shows the reminder tooltip; otherwise the contacted-vip layout is
                        // used.
                        if (viewState.isRemindActive) {
                            binding = PremiumReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            binding.viewState = viewState
                            binding.neutralButton.setOnClickListener { view ->
                                showReminderTooltips(
                                    context,
                                    view,
                                    layoutTipToolDefaultTop,
                                    layoutTipToolDefaultBottom
                                )
                            }
                        } else {
                            binding = MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            // One state object acts as the contact, vip and call-to-action handler
                            // for this layout.
                            binding.contactHandler = viewState
                            binding.vipHandler = viewState
                            binding.ctaHandler = viewState

                            if (shouldAnimate) animateTextsFirst(binding)
                        }
                        binding
                    }
                    false -> {
                        var binding: ViewDataBinding
                        // Same split as above, but the reminder layout binds the state as
                        // presenter and the contacted layout gets isMale as its contacted flag.
                        if (viewState.isRemindActive) {
                            binding = PremiumContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            binding.presenter = viewState
                            binding.neutralButton.setOnClickListener { view ->
                                showReminderTooltips(
                                    context,
                                    view,
                                    layoutTipToolDefaultTop,
                                    layoutTipToolDefaultBottom
                                )
                            }
                        } else {
                            binding = PremiumMemberContactedProfileViewBinding.inflate(
                                LayoutInflater.from(context), sceneRoot, false)
                            binding.profileState = viewState
                            binding.contacted = isMale
                        }
                        binding
                    }
                }

            }
        }
    }
}
