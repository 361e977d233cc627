/*
 * Chooses the not-contacted call to action: an ignored layout, a VIP layout with or without a
 * heart button, or the regular heart layout. Each button maps to connect(), reset(), remind() or
 * cancel2() on the state. The two heart layouts are saved in fields when they are created, so
 * showReplenishAnimation, called through ReplenishListener, can animate them later. Connect
 * buttons in the heart layouts are disabled for 1000 ms per tap, and heart taps pass through
 * ZalvaraUtils.isDoubleClicked(), both limiting repeated requests.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.AlneLixCtaState
import app.databinding.CtaNotContactedVipBinding
import app.databinding.MemberPremiumIgnoredBinding
import app.databinding.NotContactedVipPremiumBinding
import app.databinding.AlneLixMatchesBinding
import app.premium2.ReplenishListener
import app.alnelix.ReminderTooltips
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState

class AlneLixMultiCtaViewFactory(private val alneLixCtaState: AlneLixCtaState) :
  BindingFactory<NotContactedState>, ReplenishListener {

  private fun ViewDataBinding.onContactedClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun AlneLixMatchesBinding.onNotContactedClicked(
    viewState: NotContactedState, view: View
  ) {
    // Disabling it to prevent multiple clicks happening in 1sec delay.
    firstButton.isEnabled = false
    // postDelayed queues the re-enable on the button's own handler. connect() still runs right
    // away, so the first tap goes through and later taps within the next second hit a disabled
    // button.
    firstButton.postDelayed({ resetNotContactedButton() }, 1000)
    viewState.connect()
  }

  private fun AlneLixMatchesBinding.resetNotContactedButton() {
    firstButton.isEnabled = true
  }

  private fun ViewDataBinding.onNotContactedAlneLixClicked(
    viewState: NotContactedState, view: View
  ) {
    // A tap for which isDoubleClicked() returns true never reaches reset().
    if (ZalvaraUtils.isDoubleClicked()) {
      return
    }
    viewState.reset()
  }

  private fun ViewDataBinding.onNotContactedSecondaryClicked(
    viewState: NotContactedState, view: View
  ) {
    viewState.cancel2()
  }

  private fun ViewDataBinding.onVipAlneLixClicked(viewState: NotContactedState, view: View) {
    if (ZalvaraUtils.isDoubleClicked()) {
      return
    }
    viewState.reset()
  }

  private fun ViewDataBinding.onVipSecondaryClicked(viewState: NotContactedState, view: View) {
    viewState.remind()
  }

  private fun CtaNotContactedVipBinding.onVipConnectClicked(
    viewState: NotContactedState, view: View
  ) {
    // Disabling it to prevent multiple clicks happening in 1sec delay.
    secondButton.isEnabled = false
    // This is the same 1000 ms disable as the regular layout, but on secondButton of the VIP
    // layout; the queued reset captures this binding.
    secondButton.postDelayed({ resetVipButton() }, 1000)
    viewState.connect()
  }

  private fun CtaNotContactedVipBinding.resetVipButton() {
    secondButton.isEnabled = true
  }

  private fun ViewDataBinding.onVipPrimaryClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun ViewDataBinding.onVipTertiaryClicked(viewState: NotContactedState, view: View) {
    viewState.remind()
  }

  /**
   * Each field keeps the last binding from its branch. Both start null and neither is cleared when
   * another branch is inflated, so both can be set at once.
   */
  private var layoutNotContactedVipAlneLix: CtaNotContactedVipBinding? = null
  private var layoutNotContactedAlneLix: AlneLixMatchesBinding? = null

  override fun showReplenishAnimation(
    alneLixDailyLimit: Int,
    replenishTimeLeft: Long,
    canShowExhaustedAnimation: Boolean,
    onFinished: () -> Unit
  ) {
    // pending counts the non-null bindings (0, 1 or 2) before any animation starts. Example: with
    // both set, pending is 2; the first finished callback takes it to 1 and the second to 0,
    // running onFinished once. With neither set, nothing plays and onFinished is not called.
    var pending = listOfNotNull(layoutNotContactedAlneLix, layoutNotContactedVipAlneLix).size
    // Both layouts get the same arguments, onFinished runs after the last; a null binding is skipped.
    layoutNotContactedAlneLix?.let {
      ReminderTooltips.playExhaustedAnimation(
        mTargetView = it.btnAlneLix,
        canShowActiveCTA = canShowExhaustedAnimation,
        replenishTimer = replenishTimeLeft,
        onFinished = { if (--pending == 0) onFinished() }
      )
    }

    layoutNotContactedVipAlneLix?.let {
      ReminderTooltips.playExhaustedAnimation(
        mTargetView = it.btnAlneLix,
        canShowActiveCTA = canShowExhaustedAnimation,
        replenishTimer = replenishTimeLeft,
        onFinished = { if (--pending == 0) onFinished() }
      )
    }
  }

  override fun createBinding(
    context: Context,
    viewState: NotContactedState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    return when {
      // isIgnored is checked before isVip, so an ignored VIP still gets the ignored layout with
      // its single connect button.
      viewState.isIgnored -> {
        MemberPremiumIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
          .apply {
            firstButton.setOnClickListener { onContactedClicked(viewState, it) }
          }
      }
      viewState.isVip -> {
        // Only this VIP layout is stored for the replenish animation; the
        // NotContactedVipPremiumBinding fallback keeps no reference.
        if (alneLixCtaState.isVipCtaEnabled) {
          CtaNotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
              btnAlneLix.setBackgroundResource(
                if (alneLixCtaState.canShowActiveCta) {
                  R.drawable.super_connect_heart_blue_background
                } else {
                  R.drawable.super_connect_heart_grey_background
                }
              )
              btnAlneLix.setOnClickListener { onVipAlneLixClicked(viewState, it) }
              firstButton.setOnClickListener { onVipSecondaryClicked(viewState, it) }
              secondButton.setOnClickListener { onVipConnectClicked(viewState, it) }
              layoutNotContactedVipAlneLix = this
            }
        }else{
          NotContactedVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            btnSecond.setOnClickListener { onVipPrimaryClicked(viewState, it) }
            btnFirst.setOnClickListener { onVipTertiaryClicked(viewState, it) }
          }
        }

      }
      else -> {
        // This is the default for non-ignored, non-VIP members whatever the alneLixCtaState flags
        // are; only the heart background depends on canShowActiveCta.
        AlneLixMatchesBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
          .apply {
            btnAlneLix.setBackgroundResource(
              if (alneLixCtaState.canShowActiveCta) {
                R.drawable.super_connect_heart_blue_background
              } else {
                R.drawable.super_connect_heart_grey_background
              }
            )
            firstButton.setOnClickListener { onNotContactedClicked(viewState, it) }
            btnAlneLix.setOnClickListener { onNotContactedAlneLixClicked(viewState, it) }
            thirdButton.setOnClickListener { onNotContactedSecondaryClicked(viewState, it) }
            layoutNotContactedAlneLix = this
          }
      }
    }
  }
}
