/*
 * Builds the layout for a member the user has already contacted and binds it to
 * MemberContactedState. The choice depends on the access type, membershipTag, canRemind and
 * isRemindActive. The order of checks differs by access type: for FREE_ACCESS, canRemind is tested
 * before membership, while for other types the vip tag is tested first. Reminder layouts that have
 * a tertiary button share the two balloons built at the top of find. The non-vip fallbacks ask
 * allowGalraVo to decide on PlainRequest.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberContactedState
import app.databinding.MemberContactedBinding
import app.databinding.MemberContactedRemindActiveBinding
import app.databinding.MemberContactedRemindBinding
import app.databinding.MemberContactedVipReminderInactiveBinding
import app.databinding.ReminderActiveBinding
import app.databinding.RemindFreeAccessBinding
import app.databinding.WhatsappCtaBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.relationship.views.MembershipLabelFormatter
import com.zalvara.android.utils.tool_tip.BalloonUtils
import filteredout.injection.ContactFilterTracker
import matches.prompt.PlainRequest
import matches.prompt.PromptDecider
import matches.prompt.Proceed

/**
 * ViewFactory is responsible for creating view based on the state of the Action.
 * State provides all the information needed to determine which view to show to user
 * e.g., accessType of member, membership of member
 */
class MembershipViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    // not used by this factory
    private val focUseCase: ContactFilterTracker,
    private val allowGalraVo: PromptDecider
) : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        val formatter = MembershipLabelFormatter(context)
        // Both balloons are built on every call, before any layout is chosen. Each tertiary-button
        // listener below captures them and passes them to showTooltips as a pair.
        val tooltipForReminderTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val tooltipForReminderBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
        // The when has only two arms, FREE_ACCESS and everything else, so every other access type
        // takes the second arm.
        when(viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // For example, FREE_ACCESS with canRemind true yields RemindFreeAccessBinding even
                // for a vip member, whereas a vip member of another type with canRemind true gets
                // MemberContactedRemindBinding below.
                if(viewState.canRemind) {
                    val view = RemindFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    view.remindState = viewState
                    return view
                } else {
                    if (viewState.membershipTag == GlobalMembership.vip) {
                        // The same state object fills all four view-model slots of the CTA layout.
                        // ctaEnabled follows isMale, and animateConsultantLayout runs only when
                        // shouldAnimate is true.
                        val view = WhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        view.vipViewModel = viewState
                        view.sectionViewModel = viewState
                        view.tabViewModel = viewState
                        view.contactedViewModel = viewState
                        view.ctaEnabled = isMale
                        if (shouldAnimate) animateConsultantLayout(view)
                        return view
                    } else {
                        // A non-vip free-access member with an active reminder sees
                        // ReminderActiveBinding; only when no reminder is active does the decider
                        // choose between the member and contact layouts.
                        return if(viewState.isRemindActive) {
                            val view = ReminderActiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            view.reminder = viewState
                            // The listener captures this call's context, so the tooltips use the
                            // same context that inflated the layout.
                            view.tertiaryButton.setOnClickListener {
                                showTooltips(context, it, tooltipForReminderTop, tooltipForReminderBottom)
                            }
                            view
                        } else {
                            if(allowGalraVo.decide(PlainRequest) == Proceed) {
                                inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                            } else {
                                inflateContactLayout(context, sceneRoot, shouldAnimate, viewState)
                            }
                        }
                    }
                }
            }

            else -> {
                // For non-free types, membership comes first: vip members get a reminder or CTA
                // layout, and everyone else goes to the decider.
                return if (viewState.membershipTag == GlobalMembership.vip) {
                    if (viewState.canRemind) {
                        val view = MemberContactedRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        view.setRemindHandler(viewState)
                        view
                    } else {
                        if(viewState.membershipTag != GlobalMembership.vip) {
                            if(!viewState.isRemindActive) {
                                val view =
                                    MemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                view.setContactState(viewState)
                                view
                            } else {
                                val view =
                                    MemberContactedRemindActiveBinding.inflate(
                                        LayoutInflater.from(context),
                                        sceneRoot,
                                        false
                                    )
                                view.reminderInfo = viewState
                                view.tertiaryButton.setOnClickListener {
                                    showTooltips(context, it, tooltipForReminderTop, tooltipForReminderBottom)
                                }
                                view
                            }

                        } else {
                            // When no reminder is active, a vip member who cannot be reminded gets
                            // the WhatsApp CTA, built exactly as in the free-access vip branch.
                            // When a reminder is active, they get
                            // MemberContactedVipReminderInactiveBinding.
                            if(!viewState.isRemindActive) {
                                val view = WhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                view.vipViewModel = viewState
                                view.sectionViewModel = viewState
                                view.tabViewModel = viewState
                                view.contactedViewModel = viewState
                                view.ctaEnabled = isMale
                                if (shouldAnimate) animateConsultantLayout(view)
                                view
                            } else {
                                val view = MemberContactedVipReminderInactiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                view.reminderInfo = viewState
                                // This uses the same tooltip wiring as the other reminder layouts
                                // and reuses the balloons created at the top of find.
                                view.tertiaryButton.setOnClickListener {
                                    showTooltips(context, it, tooltipForReminderTop, tooltipForReminderBottom)
                                }
                                view
                            }
                        }
                    }
                } else {
                    // Non-vip members of other types get inflateMemberLayout on Proceed and
                    // inflateDetailLayout otherwise. Unlike the free-access contact fallback,
                    // inflateDetailLayout also receives isMale.
                    if(allowGalraVo.decide(PlainRequest) == Proceed) {
                        inflateMemberLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        inflateDetailLayout(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }
    }

}
