/*
 * Builds the call-to-action layout shown for a contacted member, taking the first matching path in
 * a fixed order. The premium reminder is used when premiumizeReminder is set, an upsell view for
 * any membership tag other than vip, and a VIP layout otherwise. Only the reminder layout wires
 * block, and the VIP layout calls playFadeInPrimary only when shouldAnimate is true.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.playFadeInPrimary
import app.databinding.RemindCtaPremiumBinding
import app.databinding.VipWhatsappCtaBinding2
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import matches.prompt.PlainRequest
import matches.prompt.PromptDecider
import matches.prompt.Proceed

class MembershipCtaScene(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider,
    private val premiumizeReminder: Boolean
): BindingFactory<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // premiumizeReminder is checked before the membership tag, so when it is true even a vip
        // member gets the reminder layout.
        val vb = if (premiumizeReminder) {
            // Show premium reminder CTA
            RemindCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                secondaryButton.setOnClickListener { viewState.report() }
                primaryButton.setOnClickListener { viewState.dismiss_() }
                tertiaryButton.setOnClickListener { viewState.block() }
            }
        } else if (viewState.membershipTag != GlobalMembership.vip) {
            // Show CTA tiles for non-premium user
            // Show premium upsell CTA
            if (allowGalraVo.decide(PlainRequest) == Proceed)
                // The upsell branch takes createPrimaryView only when decide(PlainRequest) returns
                // Proceed. Any other result falls through to createSecondaryView, which does not
                // receive isMale.
                createPrimaryView(context, sceneRoot, isMale, shouldAnimate, viewState)
            else
                createSecondaryView(context, sceneRoot, shouldAnimate, viewState)
        } else {
            // Show Whatsapp CTA for premium users
            VipWhatsappCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // Set on tertiary click action
                thirdButton.setOnClickListener { viewState.report() }
                // Set on secondary click action
                secondButton.setOnClickListener { viewState.dismiss() }
                // Set on primary click action
                firstButton.setOnClickListener { viewState.remind() }
                // Animate the primary button
                if (shouldAnimate) playFadeInPrimary(this)
            }
        }

        return vb
    }

}
