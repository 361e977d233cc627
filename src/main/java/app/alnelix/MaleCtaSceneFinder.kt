/*
 * Picks one of several data-binding layouts for a contacted member's call-to-action area, based on
 * the state's filter flag, access type, membership tag and reminder flags. It inflates the layout
 * detached from the scene root and binds the state to it. Filtered-out states are checked first,
 * then free-access states, then all other states, which split by VIP membership. Reminder layouts
 * get click listeners that show tooltips from two balloons built at the start of each call. The
 * PromptDecider is consulted at most once per call, and only on the non-VIP fallbacks, to choose
 * between the animated layout and the plain gender-specific one.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.ContactedRemindBinding
import app.databinding.ContactedVipWhatsappBinding
import app.databinding.FreeMemberReminderBinding
import app.databinding.MemberContactedProfileBinding
import app.databinding.MemberContactedRemindActiveBinding
import app.databinding.MemberContactedRemindBinding
import app.databinding.MemberContactedVipReminderInactiveBinding
import app.databinding.MemberFilteredContactedProfileViewBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import matches.prompt.PlainRequest
import matches.prompt.PromptDecider
import matches.prompt.Proceed

class MaleCtaSceneFinder(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BaseRelationshipView.SceneFinder<MemberContactedState> {

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Both balloons are created before branching because the reminder click listeners below
        // capture them. Branches without those listeners leave them unused.
        val layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        return when {
            // This is checked first, so a filtered-out state gets this layout regardless of access
            // type, membership or reminder flags.
            viewState.isFilteredOut -> MemberFilteredContactedProfileViewBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                profile = viewState
                // Whether actions are shown follows the constructor's isMale flag, not anything in
                // the state.
                setShowActions(isMale)
            }

            // Free Access
            viewState.accessType == AccessType.FREE_ACCESS -> {
                // Free-access order is canRemind, then VIP membership, then an active reminder,
                // then the prompt decider. For example, a VIP member who can be reminded gets the
                // remind layout, not the VIP one.
                when {
                    viewState.canRemind -> ContactedRemindBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        memberState = viewState
                    }

                    viewState.membershipTag == GlobalMembership.vip -> ContactedVipWhatsappBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        // The same state object is bound to all four state variables of the VIP
                        // layout.
                        vipViewModel = viewState
                        contactState = viewState
                        whatsappState = viewState
                        memberState = viewState
                        vipEnabled = isMale
                        // The text animation runs only when the finder was built with
                        // shouldAnimate.
                        if (shouldAnimate) animateTextsSecond(this)
                    }

                    viewState.isRemindActive -> FreeMemberReminderBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                        .apply {
                            viewModel = viewState

                            // Tapping the tertiary button passes the tapped view and both balloons
                            // to showReminderTooltips.
                            tertiaryButton.setOnClickListener { showReminderTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom) }
                        }

                    // allowGalraVo is invoked only when no earlier branch matched. Proceed selects
                    // the animated layout, and any other result selects the female layout.
                    allowGalraVo(PlainRequest) == Proceed -> {
                        inflateAndAnimate(context,sceneRoot,isMale,shouldAnimate,viewState)
                    }

                    else -> {
                        // The free-access fallback calls createFemaleLayout without isMale, unlike
                        // the non-free-access fallback below, which calls createMaleLayout.
                        createFemaleLayout(context, sceneRoot, shouldAnimate, viewState)
                    }

                }
            }

            else -> {
                // Non-free-access states split on VIP membership, and only the non-VIP side
                // reaches the prompt decider.
                if (viewState.membershipTag == GlobalMembership.vip) {
                    // For a VIP member, canRemind takes precedence over an active reminder.
                    if (viewState.canRemind) {
                        MemberContactedRemindBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            handler = viewState
                        }
                    } else {
                        if (viewState.membershipTag != GlobalMembership.vip) {
                            if (!viewState.isRemindActive)
                                MemberContactedProfileBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply { profileData = viewState }

                            else MemberContactedRemindActiveBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                item = viewState
                                closeButton.setOnClickListener { showReminderTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom) }
                            }
                        } else {
                            // A VIP member with no active reminder gets the VIP WhatsApp layout,
                            // configured as in the free-access VIP branch. With an active
                            // reminder, the member gets the
                            // MemberContactedVipReminderInactiveBinding layout.
                            if (!viewState.isRemindActive) {
                                ContactedVipWhatsappBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    vipViewModel = viewState
                                    contactState = viewState
                                    whatsappState = viewState
                                    memberState = viewState
                                    vipEnabled = isMale
                                    if (shouldAnimate) animateTextsSecond(this)
                                }
                            } else MemberContactedVipReminderInactiveBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                item = viewState
                                // As with the other reminder layouts, the close button shows the
                                // tooltips for the tapped view.
                                closeButton.setOnClickListener { showReminderTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom) }
                            }
                        }
                    }
                } else {
                    // Proceed selects the animated layout here, as in the free-access path, and
                    // any other result falls back to createMaleLayout.
                    if (allowGalraVo(PlainRequest) == Proceed){
                        inflateAndAnimate(context,sceneRoot,isMale,shouldAnimate,viewState)
                    } else {
                        createMaleLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }
    }
}
