/*
 * Chooses and wires the view binding shown for a member who has already been contacted, branching
 * on access type, membership tag and the view state's remind flags. find first builds a top and a
 * bottom tooltip balloon, then walks a fixed order of checks in which the first match returns; the
 * balloons are used only by the reminder tooltip buttons. The constructor flags isMale,
 * shouldAnimate and showPremiumizeReminderCTA steer the layout and its text, and the PromptDecider
 * picks between two helper-built layouts for some non-VIP cases. Button handlers pass taps
 * straight to methods on the same view state.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.ConsultantCtaBindingBase
import app.databinding.ContactedRemindBinding
import app.databinding.ContactedVipWhatsappBinding
import app.databinding.LayoutMemberContactedRemindFreeAccessProfileViewBinding
import app.databinding.MemberContactedBinding
import app.databinding.MemberContactedRemindBinding
import app.databinding.MemberContactedVipReminderInactiveProfileViewBinding
import app.databinding.MergedCtaProfileBinding
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import filteredout.injection.ContactFilterTracker
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

class MembershipCtaFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val focUsecase: ContactFilterTracker,
    private val allowGalraVo: PromptDecider, private val showPremiumizeReminderCTA: Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedState> {

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // Both balloons are created on every find call, whichever layout is returned, and are
        // captured by the reminder tooltip listeners below.
        val layoutTipToolDefaultTop: Balloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom: Balloon = BalloonUtils.getCustomBalloonForReminderBottom(context)

        when (viewState.accessType) {

            // Free-access members are checked for canRemind before the VIP tag, so a VIP who can
            // remind gets the free-access remind layout rather than the WhatsApp one.
            AccessType.FREE_ACCESS -> {
                // When showPremiumizeReminderCTA is set, the merged four-button layout is returned
                // before any per-member flag is looked at.
                if (showPremiumizeReminderCTA) {
                    val binding = MergedCtaProfileBinding.inflate(inflater, sceneRoot, false)
                    binding.primaryButton.setOnClickListener { onTipChatClick(viewState, it) }
                    binding.secondaryButton.setOnClickListener { onTipUpgradeClick(viewState, it) }
                    binding.tertiaryButton.setOnClickListener { onTipContactClick(viewState, it) }
                    binding.quaternaryButton.setOnClickListener { onTipCallClick(viewState, it) }
                    // The title names the other party: a male viewer (isMale true) gets the "her"
                    // string, any other viewer the "him" string.
                    binding.titleView.setText(
                            if (isMale) {
                                R.string.to_contact_her_directly_2
                            } else {
                                R.string.to_contact_him_directly_2
                            }
                    )
                    return binding

                }
                if (viewState.canRemind) {
                    val binding = LayoutMemberContactedRemindFreeAccessProfileViewBinding.inflate(inflater, sceneRoot, false)
                    // No listeners are set here; the layout receives the view state as its
                    // actionHandler.
                    binding.actionHandler = viewState
                    return binding

                } else if (viewState.membershipTag == GlobalMembership.vip) {
                    val binding = ContactedVipWhatsappBinding.inflate(inflater, sceneRoot, false)

                    // The same view state is bound under four names, and vipEnabled takes isMale,
                    // so it is true only for a male viewer.
                    binding.vipViewModel = viewState
                    binding.contactState = viewState
                    binding.whatsappState = viewState
                    binding.memberState = viewState
                    binding.vipEnabled = isMale
                    if (shouldAnimate) {
                        TextRevealAnimations.animateTextsSecond(binding)
                    }
                    return binding
                } else {
                    if (viewState.isRemindActive) {
                        // With an active reminder and no canRemind, the consultant layout's tip
                        // button opens the reminder tooltips.
                        val binding = ConsultantCtaBindingBase.inflate(inflater, sceneRoot, false)
                        binding.viewModel = viewState
                        binding.tipButton.setOnClickListener { onReminderTipClickC(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it) }
                        return binding
                    } else {
                        // Only a Proceed result from the decider selects inflateAndAnimate; any
                        // other result falls to createFemaleLayout, which, unlike the male path,
                        // is not given isMale.
                        return if (allowGalraVo.decide(PlainRequest) == Proceed) {
                            inflateAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)
                        } else {
                            createFemaleLayout(context, sceneRoot, shouldAnimate, viewState)
                        }
                    }
                }

            }
            else -> {
                if (showPremiumizeReminderCTA) {
                    val binding = MergedCtaProfileBinding.inflate(inflater, sceneRoot, false)
                    // These four buttons call the same view-state methods as the free-access
                    // merged layout: primary calls contact, secondary onUpgradeClicked, tertiary
                    // react and quaternary onCancelClicked.
                    binding.primaryButton.setOnClickListener { onChatClick(viewState, it) }
                    binding.secondaryButton.setOnClickListener { onUpgradeClick(viewState, it) }
                    binding.tertiaryButton.setOnClickListener { onContactClick(viewState, it) }
                    binding.quaternaryButton.setOnClickListener { onCallClick(viewState, it) }
                    binding.titleView.setText(
                            if (isMale) {
                                R.string.to_contact_her_directly_2
                            } else {
                                R.string.to_contact_him_directly_2
                            }
                    )
                    return binding

                }

                // Outside free access the VIP tag is checked first, so a non-VIP member goes to
                // the decider even when canRemind is true; for example, a non-VIP with canRemind
                // true and a Proceed result gets inflateAndAnimate.
                if (viewState.membershipTag != GlobalMembership.vip) {
                    return if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        inflateAndAnimate(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        createMaleLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                } else {
                    // For VIP members the remind layout takes priority over the remind-active and
                    // WhatsApp layouts.
                    if (viewState.canRemind) {
                        val binding = ContactedRemindBinding.inflate(inflater, sceneRoot, false)
                        binding.viewModel = viewState
                        return binding

                    } else if (viewState.membershipTag != GlobalMembership.vip) {
                        if (viewState.isRemindActive) {
                            val binding = MemberContactedRemindBinding.inflate(inflater, sceneRoot, false)
                            binding.viewModel = viewState
                            binding.dismissButton.setOnClickListener {
                                onReminderTipClickA(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it)
                            }
                            return binding
                        } else {
                            val binding = MemberContactedBinding.inflate(inflater, sceneRoot, false)
                            binding.viewModel = viewState
                            return binding
                        }
                    } else {
                        // A VIP with an active reminder gets this layout, whose tertiary button
                        // opens the reminder tooltips.
                        if (viewState.isRemindActive) {
                            val binding = MemberContactedVipReminderInactiveProfileViewBinding.inflate(inflater, sceneRoot, false)
                            binding.profile = viewState
                            binding.tertiaryButton.setOnClickListener {
                                onReminderTipClickB(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it)
                            }
                            return binding
                        } else {
                            // Same VIP WhatsApp setup as in the free-access branch, including the
                            // optional text reveal when shouldAnimate is set.
                            val binding = ContactedVipWhatsappBinding.inflate(inflater, sceneRoot, false)

                            binding.vipViewModel = viewState
                            binding.contactState = viewState
                            binding.whatsappState = viewState
                            binding.memberState = viewState
                            binding.vipEnabled = isMale
                            if (shouldAnimate) {
                                TextRevealAnimations.animateTextsSecond(binding)
                            }
                            return binding
                        }
                    }
                }
            }
        }
    }

    /**
     * These handlers pass the tap through to the view state and ignore the view argument;
     * onCallClick calls onCancelClicked.
     */
    private fun onUpgradeClick(viewState: MemberContactedState, it: View) {
        viewState.onUpgradeClicked()
    }

    private fun onContactClick(viewState: MemberContactedState, it: View) {
        viewState.react()
    }

    private fun onCallClick(viewState: MemberContactedState, it: View) {
        viewState.onCancelClicked()
    }

    private fun onChatClick(viewState: MemberContactedState, it: View) {
        viewState.contact()
    }

    /**
     * The three reminder tip handlers are identical: each passes the tapped view and the two
     * balloons built in find to ReminderTooltips.showReminderTooltips.
     */
    private fun onReminderTipClickA(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        ReminderTooltips.showReminderTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun onReminderTipClickB(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        ReminderTooltips.showReminderTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    /**
     * The Tip handlers mirror the ones above and are wired to the free-access merged layout.
     */
    private fun onTipChatClick(viewState: MemberContactedState, it: View) {
        viewState.contact()
    }

    private fun onTipUpgradeClick(viewState: MemberContactedState, it: View) {
        viewState.onUpgradeClicked()
    }

    private fun onTipContactClick(viewState: MemberContactedState, it: View) {
        viewState.react()
    }

    private fun onTipCallClick(viewState: MemberContactedState, it: View) {
        viewState.onCancelClicked()
    }

    private fun onReminderTipClickC(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        ReminderTooltips.showReminderTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }
}
