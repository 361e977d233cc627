/*
 * Builds the call-to-action view for a NotContactedState. createBinding picks one of three layouts
 * from the state, and each builder inflates that layout without attaching it to sceneRoot. It then
 * wires the buttons straight to the state's methods. The animLock is used only by the default
 * layout, where it is handed to the connect animation.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.animateNowAndConnectV20
import app.databinding.IgnoredProfileCtaBinding
import app.databinding.NotContactedVipPremiumBinding2
import app.databinding.PremiumNotContactedProfileBinding
import engagement.BindingFactory
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.NotContactedState

class ActionViewFactory(
    private val animLock: AnimLock
) : BindingFactory<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Order matters: a state that is both ignored and VIP gets the accept view, because
        // isIgnored is checked before isVip.
        return when {
            viewState.isIgnored() -> bindAcceptView(context, sceneRoot, viewState)
            viewState.isVip() -> bindInviteVipView(context, sceneRoot, viewState)
            else -> bindInviteView(context, sceneRoot, viewState)
        }
    }

    private fun bindInviteVipView(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: NotContactedState
    ): NotContactedVipPremiumBinding2 {
        // attachToRoot is false, so sceneRoot only supplies layout params and the caller must add
        // the returned root view itself.
        return NotContactedVipPremiumBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            primaryButton.setOnClickListener { viewState.remind() }
            secondaryButton.setOnClickListener { viewState.connect() }
        }
    }

    private fun bindInviteView(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: NotContactedState
    ): PremiumNotContactedProfileBinding {
        return PremiumNotContactedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            fourthButton.setOnClickListener { viewState.cancel2() }
            actionButton.setOnClickListener {
                // Disabling the button first means further taps are ignored while the animation
                // runs, until the callback re-enables it.
                actionButton.isEnabled = false
                // connect() and re-enabling happen only inside this callback, so both depend on
                // animateNowAndConnectV20 invoking it.
                animateNowAndConnectV20(this, animLock) {
                    viewState.connect()
                    actionButton.isEnabled = true
                }
            }
        }
    }

    private fun bindAcceptView(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: NotContactedState
    ): IgnoredProfileCtaBinding {
        return IgnoredProfileCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            acceptButton.setOnClickListener { viewState.connect() }
        }
    }
}
