/*
 * Builds the call-to-action layout for a ProfileAcceptedState by switching on access type and then
 * on isVip. VIP members get one of two inline layouts, depending on access type. Their buttons
 * call cancel and remind, plus report on free access only. Non-VIP members are handed to
 * createPrimaryView when the PromptDecider returns Proceed, and otherwise to createContactView for
 * paid access or createSecondaryView for free access.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.VipAcceptedCtaBinding
import app.databinding.VipProfileAcceptedCtaBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.ProfileAcceptedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

/**
 * isMale and shouldAnimate reach only the helpers; the inline VIP layouts use neither.
 */
class PromptSceneFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider,
) : BindingFactory<ProfileAcceptedState> {
    /**
     * The when is an exhaustive expression over AccessType with no else, so adding an access type
     * needs a branch here. Inline bindings are inflated unattached, and the caller adds them to
     * sceneRoot.
     */
    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return when (viewState.accessType) {
            AccessType.PAID_ACCESS -> {
                // The paid VIP layout has two buttons: negativeButton calls cancel and
                // positiveButton calls remind.
                if (viewState.isVip) {
                    VipProfileAcceptedCtaBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        negativeButton.setOnClickListener {
                            onVipCancelButtonClick(
                                viewState,
                                it
                            )
                        }
                        positiveButton.setOnClickListener {
                            onVipPrimaryButtonClick(
                                viewState,
                                it
                            )
                        }
                    }
                } else {
                    // The decider is asked only for non-VIP members, and at most once per call.
                    if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        createPrimaryView(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
            AccessType.FREE_ACCESS -> {
                // The free VIP layout has three buttons, and the handler names differ from the
                // button names. primaryButton goes to cancel, secondaryButton through
                // onPrimaryButtonClick to remind, and tertiaryButton through
                // onSecondaryButtonClick to report.
                if (viewState.isVip) {
                    VipAcceptedCtaBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        primaryButton.setOnClickListener {
                            onCancelButtonClick(viewState, it)
                        }
                        secondaryButton.setOnClickListener {
                            onPrimaryButtonClick(viewState, it)
                        }
                        tertiaryButton.setOnClickListener {
                            onSecondaryButtonClick(viewState, it)
                        }
                    }
                } else {
                    if (allowGalraVo.decide(PlainRequest) == Proceed) {
                        createPrimaryView(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        // A free non-VIP member without Proceed gets the secondary view, while the
                        // paid side uses the contact view.
                        createSecondaryView(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }
        }
    }

    /**
     * The free-access handlers and the paid VIP handlers share the cancel and remind actions, and
     * only the free layout reaches report. The clicked View does not affect the result.
     */
    private fun onCancelButtonClick(viewState: ProfileAcceptedState, view: View) =
        viewState.cancel()

    private fun onPrimaryButtonClick(viewState: ProfileAcceptedState, view: View) =
        viewState.remind()

    private fun onSecondaryButtonClick(viewState: ProfileAcceptedState, view: View) =
        viewState.report()

    private fun onVipCancelButtonClick(viewState: ProfileAcceptedState, view: View) =
        viewState.cancel()

    private fun onVipPrimaryButtonClick(viewState: ProfileAcceptedState, view: View) =
        viewState.remind()
}
