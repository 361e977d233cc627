/*
 * Chooses the call-to-action for an already contacted member from the access type, the membership
 * tag and allowGalraVo. A VIP tag always gets the consultant layout, whatever the access type, and
 * that layout is built with the same four click handlers, subtitle and optional animation in both
 * places. For other members, allowGalraVo.decide is asked on each call. Proceed gives
 * createFreeAccessView; otherwise FREE_ACCESS gives createCallView and every other type gives
 * createDirectContactView.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.WhatsappCtaVipConsultantBinding
import app.engagement.photorequest.FocUseCase
import app.ui.consultant.ContactAnimations
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

/**
 * isMale and shouldAnimate are used by the consultant layout and are also passed through to the
 * helper builders.
 */
class VipCtaScene(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val focUseCase: FocUseCase,
    private val allowGalraVo: PromptDecider
) : BindingFactory<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Branches on access type first and membership second, so the VIP test and the consultant
        // setup appear once in each branch.
        return when (viewState.accessType) {

            // VIP is tested before allowGalraVo, so decide is never called for VIP members.
            AccessType.FREE_ACCESS -> {
                // VIP membership → use VIP consultant CTA
                if (viewState.membershipTag == GlobalMembership.vip) {

                    val binding = WhatsappCtaVipConsultantBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false)

                    // Each of the four targets maps to one state action: the title closes, the
                    // secondary button calls report2, the container dismisses, and the action
                    // button runs onSenaryAction.
                    binding.titleText.setOnClickListener {
                        viewState.close()
                    }

                    binding.secondaryButton.setOnClickListener {
                        viewState.report2()
                    }

                    binding.container.setOnClickListener {
                        viewState.dismiss()
                    }

                    binding.actionButton.setOnClickListener {
                        viewState.onSenaryAction()
                    }
                    // Example: isMale false picks to_contact_him, and isMale true picks
                    // to_contact_her.
                    val resId =
                        if (!isMale)
                            R.string.to_contact_him
                        else
                            R.string.to_contact_her
                    binding.subtitleText.setText(resId)
                    // The entrance animation is started only here, at creation. Without
                    // shouldAnimate the layout stays as inflated.
                    if (shouldAnimate) {
                        ContactAnimations.animateConsultantActionsWideIn(binding)
                    }

                    binding
                } else if (allowGalraVo.decide(PlainRequest) == Proceed) {
                    // Otherwise → default free access scene
                    createFreeAccessView(
                        context = context,
                        sceneRoot = sceneRoot,
                        isMale = isMale,
                        shouldAnimate = shouldAnimate,
                        viewState = viewState
                    )
                } else {
                    // Reached by a non-VIP FREE_ACCESS member when decide returns anything other
                    // than Proceed. Unlike the other helpers, this one takes no isMale.
                    createCallView(
                        context = context,
                        sceneRoot = sceneRoot,
                        shouldAnimate = shouldAnimate,
                        viewState = viewState
                    )
                }
            }

            else -> {
                // Not VIP → fall back to the regular contact views
                if (viewState.membershipTag != GlobalMembership.vip) {
                    // Example: a non-VIP member with a non-free access type whose decide result is
                    // not Proceed gets createDirectContactView.
                    if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        createFreeAccessView(
                            context = context,
                            sceneRoot = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState
                        )
                    } else {
                        // The non-free counterpart of createCallView, and it does take isMale.
                        createDirectContactView(
                            context = context,
                            sceneRoot = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState
                        )
                    }
                } else {
                    // VIP → show VIP Consultant CTA
                    val binding = WhatsappCtaVipConsultantBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false)


                    // Same wiring as the FREE_ACCESS VIP view. A change to one copy must be made
                    // to the other, or VIP members will see different behaviour depending on
                    // access type.
                    binding.titleText.setOnClickListener {
                        viewState.close()
                    }

                    binding.secondaryButton.setOnClickListener {
                        viewState.report2()
                    }

                    binding.container.setOnClickListener {
                        viewState.dismiss()
                    }

                    binding.actionButton.setOnClickListener {
                        viewState.onSenaryAction()
                    }
                    val resId =
                        if (!isMale)
                            R.string.to_contact_him
                        else
                            R.string.to_contact_her
                    // Uses the same inverted mapping as the other copy: isMale false shows
                    // to_contact_him.
                    binding.subtitleText.setText(resId)
                    // The animation runs only at creation and only when shouldAnimate is true,
                    // matching the FREE_ACCESS copy.
                    if (shouldAnimate) {
                        ContactAnimations.animateConsultantActionsWideIn(binding)
                    }

                    binding
                }
            }
        }
    }
}
