/*
 * Adjusts profile card and detail layouts for the current member CTA state. On the card,
 * applyAccessCtaState picks a bottom margin for the name from the state and animates nearby text
 * views to their new places with ChangeBounds, or restores the default margin. On the two detail
 * fragments, a MemberContactedState pins the CTA view's height to its measured height inside a
 * delayed transition.
 */
package profile.status

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.actions.MemberAcceptedState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberState
import app.actions.ProfileAcceptedState
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.utils.extensions.dpToPx

/**
 * The default 4 dp bottom margin for the name, restored by resetNameConstraint.
 */
fun ProfileCardView2.defaultNameConstraint() =
  ConstraintProperties(binding.tvName).apply {
    margin(ConstraintProperties.BOTTOM, dpToPx(4f))
  }

fun ProfileCardView2.nameConstraintForWhatsapp() =
  ConstraintProperties(binding.tvName).apply {
    // 12 dp when checkFocOnEia passes for the current contact status, 24 dp otherwise.
    if (focUsecase.checkFocOnEia(currentProfile.contactStatus))
      margin(ConstraintProperties.BOTTOM, dpToPx(12f))
    else
      margin(ConstraintProperties.BOTTOM, dpToPx(24f))
  }

/** given -> ctaState is MemberContactedState,
 *  this func will resize the CTAView of BaseDRFragment2
 *  to its measured height
 */
fun BaseDRFragment2.animateCardChange(ctaState: MemberState) {
  if (ctaState is MemberContactedState) {

    // Started before the size change so the transition records the old bounds and animates to the
    // new height.
    TransitionManager.beginDelayedTransition(binding.ctaView as ViewGroup)
    binding.ctaView.measure(


      /** pass zero width dimension */
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

      /** pass zero height dimension */
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

    val firstCardHeight = binding.ctaView.measuredHeight
    // Writes the measured size as a fixed pixel height, which requestLayout then applies.
    binding.ctaView.layoutParams.height = firstCardHeight

    /** notify layout of change */
    binding.ctaView.requestLayout()
  }
}

fun BaseProfileDetailFragment2.animateCardChange(ctaState: MemberState) {
  // The same steps as the BaseDRFragment2 version, on this fragment's binding.
  if (ctaState is MemberContactedState) {

    TransitionManager.beginDelayedTransition(binding.ctaView as ViewGroup)
    binding.ctaView.measure(


      /** pass zero width dimension */
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

      /** pass zero height dimension */
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

    val firstCardHeight = binding.ctaView.measuredHeight
    binding.ctaView.layoutParams.height = firstCardHeight

    /** notify layout of change */
    binding.ctaView.requestLayout()

  }
}

fun ProfileCardView2.applyAccessCtaState(ctaState: MemberState) {

  // The is-checks run in order. With DEFAULT or FREE_ACCESS, the three access-typed states animate
  // the name, and other access types leave the last applied margin in place. The premium and VIP
  // contacted states always animate, and any unmatched state resets to 4 dp.
  if (ctaState is MemberContactedState) {
    when (ctaState.accessType) {
      AccessType.DEFAULT, AccessType.FREE_ACCESS -> {
        animateNameChange(ctaState)
      }
      else -> {
        /** no use cases */
      }
    }
  } else if (ctaState is MemberContactedPremiumState) {
    animateNameChange(ctaState)
  } else if (ctaState is MemberAcceptedState) {
    when (ctaState.accessType) {
      AccessType.DEFAULT, AccessType.FREE_ACCESS -> {
        animateNameChange(ctaState)
      }
      else -> {
        /** no use cases */
      }
    }
  } else if (ctaState is ProfileAcceptedState) {
    when (ctaState.accessType) {
      AccessType.DEFAULT, AccessType.FREE_ACCESS -> {
        animateNameChange(ctaState)
      }
      else -> {
        /** no use cases */
      }
    }
  } else if (ctaState is MemberContactedVIPState) {
    animateNameChange(ctaState)
  }
  else {
    resetNameConstraint()
  }
}

fun ProfileCardView2.resetNameConstraint() {
  val constraintProperties = defaultNameConstraint()
  constraintProperties.apply()
}
/**  including tvname*/
private fun ProfileCardView2.animateNameChange(ctaState: MemberState) {

  // Each listed text view moves to its new bounds, starting 150 ms after the change and ending 250
  // ms later.
  val transition = ChangeBounds().apply {
    addTarget(binding.tvGender)
    addTarget(binding.tvAge)
    addTarget(binding.tvLocation)
    addTarget(binding.tvDistance)
    addTarget(binding.tvLastSeen)
    addTarget(binding.tvName)
    addTarget(binding.tvMembership)
    addTarget(binding.tvRc)

    setStartDelay(150L)
    setDuration(250L)
  }

  // Must come before the constraint change below so the transition captures the views' starting
  // bounds.
  TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)

  // The premium contacted state uses 18 dp, and every other state here uses the 12 or 24 dp
  // margin.
  if (ctaState is MemberContactedPremiumState) {
    this.nameConstraintForWhatsappPremium().apply()
  } else{
    this.nameConstraintForWhatsapp().apply()
  }
}

fun ProfileCardView2.nameConstraintForWhatsappPremium(): ConstraintProperties =
  ConstraintProperties(binding.tvName).apply {

    margin(ConstraintProperties.BOTTOM, dpToPx(18f))
  }
