/*
 * Builds the call-to-action layout for a MemberContactedState. It picks one of two inline
 * data-binding layouts, or hands off to createPrimaryView, createContactView or
 * createSecondaryView, based on the state's access type, its membership tag, the
 * canShowPremiumiseRemindCTA flag and the PromptDecider's answer. Each inline layout gets click
 * listeners that go through the private handlers to one action on the same viewState, so the
 * returned binding stays tied to the state it was built from. isMale picks the title string and
 * shouldAnimate gates the fade-in, and both are also passed on to the helpers.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.playFadeInSecondary
import app.databinding.MemberContactedVipWhatsappBinding
import app.databinding.MergedCtaProfileBinding
import app.engagement.photorequest.FocUseCase
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

/**
 * The flags are fixed at construction, so a change in gender, animation or remind-CTA eligibility
 * needs a new factory instance. allowGalraVo, by contrast, is asked afresh on each createBinding
 * call.
 */
class CtaSceneFactory2(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val focUsecase: FocUseCase,
    private val allowGalraVo: PromptDecider,
    private val canShowPremiumiseRemindCTA: Boolean
) : BindingFactory<MemberContactedState> {
    /**
     * Inline layouts are inflated with attachToParent false, so sceneRoot only supplies layout
     * parameters and the caller must add the root view. The decision order differs by access type:
     * paid checks VIP first, then the decider, then canShowPremiumiseRemindCTA, while free checks
     * canShowPremiumiseRemindCTA first, then VIP, then the decider. For example, a free VIP member
     * with canShowPremiumiseRemindCTA true gets the merged profile layout, not the VIP layout.
     */
    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The when is used as an expression with no else branch, so it must cover every
        // AccessType. A new access type will not compile until it gets a branch here.
        return when (viewState.accessType) {
            AccessType.PAID_ACCESS -> {
                // The explicit return leaves createBinding at once with the VIP binding, whereas
                // the else branch yields its value through the when expression.
                if (viewState.membershipTag == GlobalMembership.vip) {
                    return MemberContactedVipWhatsappBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false,
                    ).apply {
                        // In the VIP layout, caption closes, whatsappButton reports, alneLixButton
                        // dismisses and connectButton triggers onSenaryAction, each on the
                        // viewState captured here.
                        caption.setOnClickListener {
                            onVipFirstButtonClick(viewState, it)
                        }
                        whatsappButton.setOnClickListener {
                            onVipSecondButtonClick(viewState, it)
                        }
                        alneLixButton.setOnClickListener {
                            onVipThirdButtonClick(viewState, it)
                        }
                        connectButton.setOnClickListener {
                            onVipFourthButtonClick(viewState, it)
                        }

                        // When isMale is true this selects to_contact_her_directly_2, and when it
                        // is false the him variant.
                        titleText.setText(
                            if (isMale) R.string.to_contact_her_directly_2
                            else R.string.to_contact_him_directly_2
                        )

                        // playFadeInSecondary runs on this binding as receiver only when
                        // shouldAnimate is set. The merged layouts in this method never animate.
                        if (shouldAnimate) {
                            playFadeInSecondary()
                        }
                    }
                } else {
                    // Any answer other than Proceed falls through to the remind-CTA or
                    // contact-view path.
                    if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        createPrimaryView(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        // This is reached only for paid non-VIP members whose decider answer is
                        // not Proceed.
                        if (canShowPremiumiseRemindCTA) {
                            MergedCtaProfileBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                // The default handlers give the same actions, in button order, as
                                // the free-access merged layout: close, premiumiseRemind, report
                                // and block.
                                primaryButton.setOnClickListener {
                                    onDefaultFirstButtonClick(viewState, it)
                                }
                                secondaryButton.setOnClickListener {
                                    onDefaultSecondButtonClick(viewState, it)
                                }
                                tertiaryButton.setOnClickListener {
                                    onDefaultThirdButtonClick(viewState, it)
                                }
                                quaternaryButton.setOnClickListener {
                                    onDefaultFourthButtonClick(viewState, it)
                                }
                                // Unlike the free-access merged layout below, this one also sets
                                // the gendered title.
                                titleView.setText(
                                    if (isMale) R.string.to_contact_her_directly_2
                                    else R.string.to_contact_him_directly_2
                                )
                            }
                        } else {
                            // This is the paid fallback when neither the decider nor the remind
                            // flag allows the richer layouts.
                            createContactView(
                                context,
                                sceneRoot,
                                isMale,
                                shouldAnimate,
                                viewState
                            )
                        }
                    }
                }
            }
            AccessType.FREE_ACCESS -> {
                // Free access checks the remind flag before membership, so a true flag wins over
                // the VIP layout.
                if (canShowPremiumiseRemindCTA) {
                    // No title is set and no fade-in runs for this layout, whatever isMale and
                    // shouldAnimate hold.
                    MergedCtaProfileBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        primaryButton.setOnClickListener {
                            onFirstButtonClick(
                                viewState,
                                it
                            )
                        }
                        secondaryButton.setOnClickListener {
                            onSecondButtonClick(
                                viewState,
                                it
                            )
                        }
                        tertiaryButton.setOnClickListener {
                            onThirdButtonClick(
                                viewState,
                                it
                            )
                        }
                        quaternaryButton.setOnClickListener {
                            onFourthButtonClick(
                                viewState,
                                it
                            )
                        }
                    }
                } else {
                    // This uses the same VIP layout and wiring as the paid branch, so keep both in
                    // step when changing buttons or strings.
                    if (viewState.membershipTag == GlobalMembership.vip) {
                        return MemberContactedVipWhatsappBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false,
                        ).apply {
                            caption.setOnClickListener {
                                onVipFirstButtonClick(viewState, it)
                            }
                            whatsappButton.setOnClickListener {
                                onVipSecondButtonClick(viewState, it)
                            }
                            alneLixButton.setOnClickListener {
                                onVipThirdButtonClick(viewState, it)
                            }
                            connectButton.setOnClickListener {
                                onVipFourthButtonClick(viewState, it)
                            }

                            titleText.setText(
                                if (isMale) R.string.to_contact_her_directly_2
                                else R.string.to_contact_him_directly_2
                            )

                            if (shouldAnimate) {
                                playFadeInSecondary()
                            }
                        }
                    } else {
                        // Free non-VIP members without Proceed get createSecondaryView, not the
                        // createContactView used on the paid side.
                        if (allowGalraVo.decide(PlainRequest) == Proceed) {
                            createPrimaryView(context, sceneRoot, isMale, shouldAnimate, viewState)
                        } else {
                            createSecondaryView(context, sceneRoot, shouldAnimate, viewState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Free-access merged handlers: the first button calls close, the second premiumiseRemind, the
     * third report and the fourth block. The clicked View does not affect the result.
     */
    private fun onFirstButtonClick(viewState: MemberContactedState, view: View) =
        viewState.close()

    private fun onSecondButtonClick(viewState: MemberContactedState, view: View) =
        viewState.premiumiseRemind()

    private fun onThirdButtonClick(viewState: MemberContactedState, view: View) =
        viewState.report()

    private fun onFourthButtonClick(viewState: MemberContactedState, view: View) =
        viewState.block()

    /**
     * VIP handlers are shared by both access types, mapping to close, report, dismiss and
     * onSenaryAction in order.
     */
    private fun onVipFirstButtonClick(viewState: MemberContactedState, view: View) =
        viewState.close()

    private fun onVipSecondButtonClick(viewState: MemberContactedState, view: View) =
        viewState.report()

    private fun onVipThirdButtonClick(viewState: MemberContactedState, view: View) =
        viewState.dismiss()

    private fun onVipFourthButtonClick(viewState: MemberContactedState, view: View) =
        viewState.onSenaryAction()

    /**
     * These are paid-access merged handlers, and they match the free-access set action for action.
     */
    private fun onDefaultFirstButtonClick(
        viewState: MemberContactedState,
        view: View
    ) =
        viewState.close()

    private fun onDefaultSecondButtonClick(
        viewState: MemberContactedState,
        view: View
    ) =
        viewState.premiumiseRemind()

    private fun onDefaultThirdButtonClick(
        viewState: MemberContactedState,
        view: View
    ) =
        viewState.report()

    private fun onDefaultFourthButtonClick(
        viewState: MemberContactedState,
        view: View
    ) =
        viewState.block()

}
