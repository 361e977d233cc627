/*
 * Inflates the call-to-action layout for a not-contacted or ignored profile and wires each button
 * to connect, reset, remind or cancel on the given NotContactedState. createBinding picks the
 * layout from the ignored and VIP flags and records three of the five kinds in fields. The
 * daily-limit and replenish callbacks later read those fields to show a tooltip or exhausted
 * animation on each recorded btnAlneLix. createBinding must therefore run before either callback
 * has anything to act on.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

import app.databinding.CtaPremiumNotContactedAlneLixBinding
import app.databinding.IgnoredProfileCtaBinding
import app.databinding.IgnoredAlneLixCtaBinding
import app.databinding.NotContactedVipPremiumBinding2
import app.databinding.NotContactedVipAlneLixBinding

import androidx.databinding.ViewDataBinding

import app.actions.AlneLixCtaState
import app.alnelix.ReminderTooltips
import app.alnelix.ui.AlneLixUiHelpers
import app.premium2.DailyLimitListener
import app.premium2.ReplenishListener
import alnelix.animateNowAndConnectNotContacted
import alnelix.animateNowAndConnectVip
import alnelix.animateRowIn
import alnelix.animateTileIn
import engagement.BindingFactory
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.NotContactedState

/**
 * Builds one of five call-to-action layouts from isIgnored, isVip and isVipCtaEnabled. It keeps
 * three of those bindings so the daily-limit and replenish callbacks can reach their
 * btnAlneLix.
 */
internal class AlneLixCtaView(
  private val alneLixCtaState: AlneLixCtaState,
  private val animLock: AnimLock?
) : BindingFactory<NotContactedState>, DailyLimitListener, ReplenishListener {

  /**
   * Only createBinding assigns these three fields. Choosing a different layout on a later call
   * does not clear an earlier one, so a callback can act on more than one binding.
   */
  private var layoutPremiumNotContactedProfileViewBinding: CtaPremiumNotContactedAlneLixBinding? = null
  private var layoutPremiumMemberIgnoredProfileViewBinding: IgnoredAlneLixCtaBinding? = null
  private var layoutPremiumNotContactedVipProfileViewBinding: NotContactedVipAlneLixBinding? = null

  /**
   * The inflated binding is not attached (attachToParent is false); sceneRoot only supplies layout
   * params. Example: isIgnored=false, isVip=true and isVipCtaEnabled=false gives
   * NotContactedVipPremiumBinding2. No field is set for it, so neither listener callback reaches
   * that layout.
   */
  override fun createBinding(
    context: Context,
    viewState: NotContactedState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    return if (viewState.isIgnored) {
      // An ignored VIP profile gets the plain ignored layout only while the VIP CTA is off. Every
      // other ignored profile falls through to the held IgnoredAlneLixCtaBinding.
      if (viewState.isVip && !alneLixCtaState.isVipCtaEnabled) {
        IgnoredProfileCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
          // This layout is not recorded in any field, and its single button connects directly.
          it.acceptButton.setOnClickListener { view -> onOnboardingConnectClicked(viewState, view) }
        }
      } else {
        IgnoredAlneLixCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
          // Hidden with GONE rather than INVISIBLE, so the badge takes no space when onboarding is
          // off.
          btnAlneLixOnBoarding.visibility =
            if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
          primaryButton.setOnClickListener { view -> onConnectClicked(viewState, view) }
          btnAlneLixOnBoarding.setOnClickListener { view -> onOnboardingViewClicked(viewState, view) }
          // A quick second tap is dropped by the double-click check, so reset runs once per tap
          // burst.
          btnAlneLix.setOnClickListener { view -> onOnboardingGuardedClicked(viewState, view) }
          // Held only for showReplenishAnimation; showAlneLixLimit does not look at this binding.
          layoutPremiumMemberIgnoredProfileViewBinding = this
        }
      }
    } else if (viewState.isVip) {
      if (alneLixCtaState.isVipCtaEnabled) {
        NotContactedVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
          btnAlneLixOnBoarding.visibility =
            if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
          // The background only signals whether the CTA is active. The click handler below resets
          // either way.
          btnAlneLix.setBackgroundResource(
            if (alneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background
            else R.drawable.super_connect_heart_grey_background
          )

          // The tile animation runs only when the onboarding badge is visible.
          if (alneLixCtaState.canShowOnBoardingCta) {
            animateTileIn(this)
          }

          btnAlneLixOnBoarding.setOnClickListener { view -> onOnboardingViewAction(viewState, view) }
          firstButton.setOnClickListener { view -> onOnboardingHelpClicked(viewState, view) }
          btnAlneLix.setOnClickListener { view -> onGuardedVipViewClicked(viewState, view) }
          // The binding and this view are passed explicitly so the handler can reach secondButton
          // and the shared animLock.
          secondButton.setOnClickListener { view ->
            onVipAlneLixClicked(
              this,
              this@AlneLixCtaView,
              viewState,
              view
            )
          }
          layoutPremiumNotContactedVipProfileViewBinding = this
        }

      } else {
        // This fallback VIP layout has no double-click guard and no animation; its buttons act at
        // once.
        NotContactedVipPremiumBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
          primaryButton.setOnClickListener { view -> onRequestHelpClicked(viewState, view) }
          secondaryButton.setOnClickListener { view -> onRequestConnectClicked(viewState, view) }
        }
      }

    } else {
      CtaPremiumNotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
          btnAlneLixOnBoarding.visibility =
            if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
          btnAlneLix.setBackgroundResource(
            if (alneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background
            else R.drawable.super_connect_heart_grey_background
          )
          // Same rule as the VIP layout, but uses the row animation for this layout.
          if (alneLixCtaState.canShowOnBoardingCta) {
            animateRowIn(this)
          }
          btnAlneLixOnBoarding.setOnClickListener { view -> onBadgeClicked(viewState, view) }
          // sixthButton is the only button here that cancels instead of connecting or resetting.
          sixthButton.setOnClickListener { view -> onCloseClicked(viewState, view) }
          btnAlneLix.setOnClickListener { view -> onGuardedViewClicked(viewState, view) }
          // this@apply is this layout's binding, given to the animation together with animLock.
          firstButton.setOnClickListener { view ->
            onNotContactedAlneLixClicked(
              this@apply,
              this@AlneLixCtaView,
              viewState,
              view
            )
          }
          layoutPremiumNotContactedProfileViewBinding = this
        }
    }
  }

  /**
   * The clicked view is unused by this and the other simple handlers; each maps one button to one
   * state call.
   */
  private fun onCloseClicked(viewState: NotContactedState, view: View) {
    viewState.cancel()
  }

  private fun onGuardedViewClicked(viewState: NotContactedState, view: View) {
    // Skips the reset when the tap is seen as a double click.
    if (ZalvaraUtils.isDoubleClicked()) return
    viewState.reset()
  }

  private fun onNotContactedAlneLixClicked(
    binding: CtaPremiumNotContactedAlneLixBinding,
    ctaView: AlneLixCtaView,
    viewState: NotContactedState,
    view: View
  ) {
    // The button stays disabled until the animation has finished and the connect was sent.
    binding.firstButton.isEnabled = false
    // connect runs only from the completion block, so the connect and the button re-enabling
    // happen together after the animation. animLock is passed through unchanged even when null.
    animateNowAndConnectNotContacted(binding, ctaView.animLock) {
      viewState.connect()
      binding.firstButton.isEnabled = true
    }
  }

  private fun onConnectClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun onOnboardingViewClicked(viewState: NotContactedState, view: View) {
    viewState.reset()
  }

  private fun onOnboardingGuardedClicked(viewState: NotContactedState, view: View) {
    if (ZalvaraUtils.isDoubleClicked()) return
    viewState.reset()
  }

  private fun onOnboardingConnectClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun onOnboardingViewAction(viewState: NotContactedState, view: View) {
    viewState.reset()
  }

  private fun onOnboardingHelpClicked(viewState: NotContactedState, view: View) {
    viewState.remind()
  }

  /**
   * Same guarded reset as the other btnAlneLix handlers, for the VIP layout.
   */
  private fun onGuardedVipViewClicked(viewState: NotContactedState, view: View) {
    if (ZalvaraUtils.isDoubleClicked()) return
    viewState.reset()
  }

  private fun onVipAlneLixClicked(
    binding: NotContactedVipAlneLixBinding,
    ctaView: AlneLixCtaView,
    viewState: NotContactedState,
    view: View
  ) {
    // Mirrors onNotContactedAlneLixClicked for the VIP layout, disabling secondButton until the
    // completion block has connected.
    binding.secondButton.isEnabled = false
    animateNowAndConnectVip(binding, ctaView.animLock) {
      viewState.connect()
      binding.secondButton.isEnabled = true
    }
  }

  private fun onRequestHelpClicked(viewState: NotContactedState, view: View) {
    viewState.remind()
  }

  private fun onRequestConnectClicked(viewState: NotContactedState, view: View) {
    viewState.connect()
  }

  private fun onBadgeClicked(viewState: NotContactedState, view: View) {
    viewState.reset()
  }

  /**
   * Each of the two non-ignored bindings is checked on its own, and each passes onFinished to its
   * own tooltip. With both held and on screen, onFinished can be called twice. With neither held
   * or visible, it is never called.
   */
  override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
    layoutPremiumNotContactedProfileViewBinding?.let { binding ->
      if (binding.btnAlneLix.isDrawnAndVisibleOnScreen()) {
        AlneLixUiHelpers.showReplenishTooltip(
          layoutPremiumNotContactedProfileViewBinding!!.btnAlneLix,
          alneLixDailyLimit
        ) { onFinished() }
      }
    }
    // Runs even when the tooltip above was shown, so both layouts can get a tooltip in one call.
    layoutPremiumNotContactedVipProfileViewBinding?.let { binding ->
      if (binding.btnAlneLix.isDrawnAndVisibleOnScreen()) {
        AlneLixUiHelpers.showReplenishTooltip(
          layoutPremiumNotContactedVipProfileViewBinding!!.btnAlneLix,
          alneLixDailyLimit
        ) { onFinished() }
      }
    }
  }

  /**
   * Unlike the limit tooltip, this has no visibility check. It plays on every held binding,
   * including the ignored one, and calls onFinished once, after the last, or never when no binding
   * is held.
   */
  override fun showReplenishAnimation(
    alneLixDailyLimit: Int,
    replenishTimeLeft: Long,
    canShowExhaustedAnimation: Boolean,
    onFinished: () -> Unit
  ) {
    // pending starts at the number of held bindings, for example 2. The first completion brings it
    // to 1 and the second to 0, which triggers onFinished. The counter is a local shared by all
    // three completion lambdas.
    var pending = listOfNotNull(layoutPremiumNotContactedProfileViewBinding, layoutPremiumMemberIgnoredProfileViewBinding, layoutPremiumNotContactedVipProfileViewBinding).size
    layoutPremiumNotContactedProfileViewBinding?.let { binding ->
      ReminderTooltips.playExhaustedAnimation(
        binding.btnAlneLix,
        canShowExhaustedAnimation,
        replenishTimeLeft
      ) { if (--pending == 0) onFinished() }
    }
    // The ignored layout is included here, but its btnAlneLix never had its background set.
    layoutPremiumMemberIgnoredProfileViewBinding?.let { binding ->
      ReminderTooltips.playExhaustedAnimation(
        binding.btnAlneLix,
        canShowExhaustedAnimation,
        replenishTimeLeft
      ) { if (--pending == 0) onFinished() }
    }
    layoutPremiumNotContactedVipProfileViewBinding?.let { binding ->
      ReminderTooltips.playExhaustedAnimation(
        binding.btnAlneLix,
        canShowExhaustedAnimation,
        replenishTimeLeft
      ) { if (--pending == 0) onFinished() }
    }
  }
}
