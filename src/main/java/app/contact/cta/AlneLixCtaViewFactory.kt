/*
 * Picks one of two layouts for a member-cancelled call to action and routes each tap to connect()
 * or alneLix() on the state. The layout depends on VIP status, whether the member recently joined,
 * flags from AlneLixCtaState and the listing flag. Only the listing layout is kept in a field.
 * showReplenishAnimation, called through ReplenishListener after createBinding, can then animate
 * its btnAlneLix.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.AlneLixCtaState
import app.databinding.CancelledConnectMatchesBinding
import app.databinding.CtaRevampMemberCancelledBinding
import app.premium2.ReplenishListener
import app.alnelix.ReminderTooltips
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import engagement.BindingFactory
import engagement.callToAction.state.MemberCancelledState

class AlneLixCtaViewFactory(
  private val alneLixCtaState: AlneLixCtaState, private val isAlneLixOnListingEnabled: Boolean
) :
  BindingFactory<MemberCancelledState>, ReplenishListener {

  /**
   * Holds the listing binding from the last createBinding that took the middle branch and stays
   * null until then. While it is null, showReplenishAnimation does nothing and onFinished is not
   * called.
   */
  private var layoutMemberCancelledAlneLix: CancelledConnectMatchesBinding? = null

  private fun ViewDataBinding.onConnectClicked(viewState: MemberCancelledState, view: View) {
    viewState.connect()
  }

  private fun ViewDataBinding.onSecondaryClicked(viewState: MemberCancelledState, view: View) {
    viewState.alneLix()
  }

  private fun ViewDataBinding.onOnboardingConnectClicked(viewState: MemberCancelledState, view: View) {
    viewState.connect()
  }

  private fun ViewDataBinding.onAlneLixClicked(viewState: MemberCancelledState, view: View) {
    // Taps rejected by isDoubleClicked() are dropped before alneLix(), so a quick double tap
    // sends one request.
    if (ZalvaraUtils.isDoubleClicked()) {
      return
    }
    viewState.alneLix()
  }

  private fun ViewDataBinding.onListingConnectClicked(viewState: MemberCancelledState, view: View) {
    viewState.connect()
  }


  override fun showReplenishAnimation(
    alneLixDailyLimit: Int,
    replenishTimeLeft: Long,
    canShowExhaustedAnimation: Boolean,
    onFinished: () -> Unit
  ) {
    layoutMemberCancelledAlneLix?.let {
      // canShowExhaustedAnimation is passed as canShowActiveCTA and onFinished is handed over
      // unchanged, so when it runs is up to playExhaustedAnimation.
      ReminderTooltips.playExhaustedAnimation(
        mTargetView = it.btnAlneLix,
        canShowActiveCTA = canShowExhaustedAnimation,
        replenishTimer = replenishTimeLeft,
        onFinished = onFinished
      )
    }
  }

  override fun createBinding(
    context: Context,
    viewState: MemberCancelledState,
    sceneRoot: ViewGroup
  ): ViewDataBinding {
    // Branches are checked in order, so a VIP whose VIP CTA is disabled, or a recently joined
    // member, gets the plain connect layout even with both listing flags on. Example: isVip=false,
    // isRecentlyJoined=false, canShowCta=true, isAlneLixOnListingEnabled=true gives the listing
    // layout; with isAlneLixOnListingEnabled=false it falls to else.
    return when {
      (viewState.isVip && !alneLixCtaState.isVipCtaEnabled) || viewState.isRecentlyJoined -> {
        CtaRevampMemberCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
          .apply {
            actionButton.setOnClickListener { onConnectClicked(viewState, it) }
          }
      }

      alneLixCtaState.canShowCta && isAlneLixOnListingEnabled -> {
        CancelledConnectMatchesBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
          .apply {
            // The background is blue when canShowActiveCta is true and grey otherwise; the click
            // listener below is set in both cases.
            btnAlneLix.setBackgroundResource(
              if (alneLixCtaState.canShowActiveCta) {
                R.drawable.super_connect_heart_blue_background
              } else {
                R.drawable.super_connect_heart_grey_background
              }
            )

            // GONE rather than INVISIBLE, so the hidden onboarding button takes no space.
            btnAlneLixOnBoarding.visibility =
              if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE

            btnAlneLixOnBoarding.setOnClickListener { onSecondaryClicked(viewState, it) }

            titleText.setOnClickListener { onOnboardingConnectClicked(viewState, it) }

            btnAlneLix.setOnClickListener { onAlneLixClicked(viewState, it) }

            layoutMemberCancelledAlneLix = this
          }
      }


      else -> {
        // This is the same layout as the first branch, and both handlers call connect().
        CtaRevampMemberCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
          .apply {
            actionButton.setOnClickListener { onListingConnectClicked(viewState, it) }
          }
      }
    }
  }
}
