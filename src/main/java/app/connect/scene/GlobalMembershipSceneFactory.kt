/*
 * Chooses the call-to-action layout for a MemberContactedState by membership tag. VIP members get
 * an inflated layout whose three buttons call report, dismiss or onSenaryAction on the state.
 * Everyone else is handed to createConnectCta or createBannerCta according to the PromptDecider's
 * answer.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.playFadeInPrimary
import app.databinding.VipWhatsappCtaBinding2
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

class GlobalMembershipSceneFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider,
) : BindingFactory<MemberContactedState> {

    /**
     * The VIP layout is inflated without attaching to sceneRoot, so the caller adds the view. The
     * decider is asked only for non-VIP members, and at most once per call.
     */
    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.membershipTag == GlobalMembership.vip) {
            VipWhatsappCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    // Button order runs opposite to the handler names: thirdButton reports,
                    // secondButton dismisses and firstButton triggers onSenaryAction.
                    this.thirdButton.setOnClickListener {
                        onFirstClick(viewState, it)
                    }
                    this.secondButton.setOnClickListener {
                        onDeclineClick(viewState, it)
                    }
                    this.firstButton.setOnClickListener {
                        onLaterClick(viewState, it)
                    }
                    // The fade-in runs only on the VIP path when shouldAnimate is set, while the
                    // helpers receive the flag themselves.
                    if (shouldAnimate) {
                        this.playFadeInPrimary()
                    }
                }
        } else {
            if (allowGalraVo.decide(PlainRequest) == Proceed) {
                createConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
            } else {
                createBannerCta(context, sceneRoot, shouldAnimate, viewState)
            }
        }
    }

    private fun onFirstClick(viewState: MemberContactedState, view: View) =
        viewState.report()

    private fun onDeclineClick(viewState: MemberContactedState, view: View) =
        viewState.dismiss()

    private fun onLaterClick(viewState: MemberContactedState, view: View) =
        viewState.onSenaryAction()

}
