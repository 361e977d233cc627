/*
 * Builds the not-contacted call to action without heart buttons: an ignored layout, a VIP layout,
 * or the regular premium layout, in that priority. Taps go to connect(), remind() or cancel2() on
 * the state. The regular layout's connect button is disabled briefly after each tap.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.databinding.MemberPremiumIgnoredBinding
import app.databinding.NotContactedVipPremiumBinding
import app.databinding.PremiumNotContactedCtaBinding
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState

class NotContactedCtaViewFactory(private val isCurrentMemberMale: Boolean) :
  BindingFactory<NotContactedState> {

  private fun ViewDataBinding.onContactedClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun ViewDataBinding.onPrimaryClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun ViewDataBinding.onSecondaryClicked(viewState: NotContactedState, view: View) {
    viewState.remind()
  }

  private fun ViewDataBinding.onTertiaryClicked(viewState: NotContactedState, view: View) {
    viewState.cancel2()
  }

  private fun PremiumNotContactedCtaBinding.onSecondaryConnectClicked(
    viewState: NotContactedState, view: View
  ) {
    // Disabling it to prevent multiple clicks happening in 1sec delay.
    primaryButton.isEnabled = false
    // primaryButton is passed to resetButton explicitly, so the helper works for any Button.
    // connect() runs right after scheduling, and the button is enabled again after 1000 ms.
    primaryButton.postDelayed({ resetButton(primaryButton) }, 1000)
    viewState.connect()
  }

  private fun resetButton(button: Button) {
    button.isEnabled = true
  }

  override fun createBinding(
    context: Context, viewState: NotContactedState, sceneRoot: ViewGroup
  ): ViewDataBinding {
    // isIgnored is checked before isVip, so an ignored VIP member sees the ignored layout.
    return if (viewState.isIgnored) {
      MemberPremiumIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        firstButton.setOnClickListener { onContactedClicked(viewState, it) }
      }
    } else if (viewState.isVip) {
      // btnSecond connects and btnFirst sends a reminder; neither button has a disable step or
      // double-click guard.
      NotContactedVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        btnSecond.setOnClickListener { onPrimaryClicked(viewState, it) }
        btnFirst.setOnClickListener { onSecondaryClicked(viewState, it) }
      }
    } else {
      PremiumNotContactedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
          secondaryButton.setOnClickListener { onTertiaryClicked(viewState, it) }
          primaryButton.setOnClickListener { onSecondaryConnectClicked(viewState, it) }
        }
    }
  }

}
