/*
 * Builds the call-to-action view for a profile in the accepted state. It picks one of six layouts
 * from the state's access type, its VIP flag and, for non-VIP states, the PromptDecider's answer.
 * VIP states inflate a layout here and wire its buttons to small private handlers, each forwarding
 * one call to the state. Non-VIP states go to the shared builders in ContactButtonsKt. The factory
 * holds only constructor values, so each createBinding call is independent and returns a fresh
 * binding.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.ProfileAcceptedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider
import app.databinding.AcceptedVipPremiumBinding
import app.databinding.CtaRevampProfileAcceptedVipBinding

/**
 * allowGalraVo is asked again on every non-VIP bind, so its answer can change between bindings.
 */
class ConnectCtaViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider,
) : BindingFactory<ProfileAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Access type is tested before VIP. FREE_ACCESS chooses among the premium VIP layout, the
        // free-access view and the call view. Every other access type chooses among the revamped
        // VIP layout, the free-access view and the direct-contact view.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                val isVip = viewState.isVip
                when {
                    isVip -> {
                        // Inflated with attachToRoot false, so sceneRoot only supplies layout
                        // params and the binding's root is not added to it here.
                        val b = AcceptedVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        // The three buttons map to three state calls: primary calls cancel(),
                        // secondary calls onRemindAction() and tertiary calls onMessageClick().
                        b.primaryButton.setOnClickListener { onCancelClick(viewState, it) }
                        b.secondaryButton.setOnClickListener { onRequestClick(viewState, it) }
                        b.tertiaryButton.setOnClickListener { onPayClick(viewState, it) }
                        b
                    }
                    // The decider is reached only for non-VIP states, since a when takes its first
                    // matching branch. Example: FREE_ACCESS, isVip false and an answer of Proceed
                    // give the free-access view; any other answer gives the call view.
                    allowGalraVo.decide(PlainRequest) == Proceed -> {
                        // ProfileAcceptedState must keep implementing Reportable2,
                        // CallActionListener, Reportable, Dismissable and Closeable, or these
                        // helper calls no longer compile.
                        createFreeAccessView(
                            context = context,
                            sceneRoot = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState,
                        )
                    }
                    else -> {
                        // The call view takes no isMale, so this FREE_ACCESS fallback sets no
                        // gendered text.
                        createCallView(
                            context = context,
                            sceneRoot = sceneRoot,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState,
                        )
                    }
                }
            }
            else -> {
                val isVip = viewState.isVip
                when {
                    isVip -> {
                        val b = CtaRevampProfileAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        // Decline calls cancel() and accept calls onRemindAction(), the same two
                        // calls the premium layout's primary and secondary buttons make.
                        b.declineButton.setOnClickListener { onDismissClick(viewState, it) }
                        b.acceptButton.setOnClickListener { onConfirmClick(viewState, it) }
                        b
                    }
                    allowGalraVo.decide(PlainRequest) == Proceed -> {
                        createFreeAccessView(
                            context = context,
                            sceneRoot = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState,
                        )
                    }
                    else -> {
                        // Example: a state that is neither FREE_ACCESS nor VIP, and whose decider
                        // does not answer Proceed, lands here and gets the four-button
                        // direct-contact view.
                        createDirectContactView(
                            context = context,
                            sceneRoot = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState,
                        )
                    }
                }
            }
        }
    }

    private fun onCancelClick(viewState: ProfileAcceptedState, view: View) {
        viewState.cancel()
    }

    private fun onRequestClick(viewState: ProfileAcceptedState, view: View) {
        viewState.onRemindAction()
    }

    private fun onPayClick(viewState: ProfileAcceptedState, view: View) {
        viewState.onMessageClick()
    }

    private fun onDismissClick(viewState: ProfileAcceptedState, view: View) {
        viewState.cancel()
    }

    private fun onConfirmClick(viewState: ProfileAcceptedState, view: View) {
        viewState.onRemindAction()
    }
}
