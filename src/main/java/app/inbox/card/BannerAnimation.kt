/*
 * Builds a personalized banner scene for an inbox card and sets up the animation that swaps the
 * card's content for it. The function inflates the banner layout, binds it with profile and
 * payment referral data, and returns the Scene without entering it. When the bound banner reports
 * an action, a short fade-out of the card's info views runs. Its end starts a combined move, slide
 * and fade transition into the scene. That transition's end restores the faded views' opacity and
 * passes the member login to the caller.
 */
package app.inbox.card

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.github.florent37.viewanimator.ViewAnimator
import app.banner2.bindPersonalizedBanner
import app.databinding.CardBannerPersonalizedBinding
import app.databinding.InboxListCardBinding
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.utils.PaymentUtils
import di.factories.TrackingParams
import interpolator.BannerInterpolator
import payment.launch.PaymentLauncher

fun InboxListCardBinding.startAnimationForBanner(
    profile: BannerProfileData?,
    prinoVan: TrackingParams,
    paymentsFlowLauncher: PaymentLauncher,
    onEndAction: (String) -> Unit
): Scene? {
    // A null profile yields no scene and binds nothing, so callers must handle a null result.
    profile ?: return null
    val sceneBinding = CardBannerPersonalizedBinding.inflate(LayoutInflater.from(root.context))
    val scene = Scene(sceneRoot, sceneBinding.root)

    val elementsToFade = listOf(
        itemInboxProfileLlUserQuickInfo,
        itemInboxProfileRlTwoPartyPay,
        tagAndDurationParent,
        itemInboxProfileRlPremiumMessage,
        tvInfo,
        ctaView
    )
    // Parent set with a 400 ms duration; its children run together (ORDERING_TOGETHER below) under
    // one BannerInterpolator.
    val transitionSet = TransitionSet().apply {
        duration = 400
        startDelay = 200
    }
    val moveTransition = TransitionSet().apply {
        addTransition(ChangeBounds())
        addTarget(avatarImage)
        addTarget(sceneBinding.bannerImage)
        addTarget(subtitleText)
        addTarget(sceneBinding.actionText)
    }
    transitionSet.addTransition(moveTransition)
    val slide = Slide(Gravity.TOP).apply {
        addTarget(sceneBinding.arcBanner)
    }
    transitionSet.addTransition(slide)
    // The fade has its own 200 ms start delay, which holds back the banner's text and buttons
    // relative to the moving and sliding views.
    val fade = Fade(Fade.IN).apply {
        addTarget(sceneBinding.secondaryButton)
        addTarget(sceneBinding.subtitleText)
        addTarget(sceneBinding.titleText)
        addTarget(sceneBinding.primaryButton)
        addTarget(sceneBinding.footerText)
        startDelay = 200
    }
    transitionSet.addTransition(fade)
    transitionSet.interpolator = BannerInterpolator()
    transitionSet.ordering = TransitionSet.ORDERING_TOGETHER

    val fadeDuration = 200L
    val fadeInterpolator = AccelerateInterpolator()
    // The pre-fade took these card views to zero alpha, so on end they are set back to 1; then
    // onEndAction receives the profile's memberlogin.
    transitionSet.addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            elementsToFade.forEach { it.alpha = 1f }
            onEndAction(profile.memberlogin)
        }
    })
    val bannerVisibilityAnim = ViewAnimator
        .animate(*(elementsToFade + statusIcon).toTypedArray())
        .fadeOut()
        .build()
        .duration(fadeDuration)
        .interpolator(fadeInterpolator)
        .onStart { }
        .onEnd {
            // beginDelayedTransition must come before scene.enter so the transition records the
            // old layout and animates the swap.
            TransitionManager.beginDelayedTransition(
                root as ViewGroup,
                transitionSet
            )
            scene.enter()
        }

    // The fade-out starts only from onActed, so the whole sequence begins only when the user acts
    // on the bound banner.
    PaymentUtils.getPaymentReferralModel(prinoVan).let { referral ->
        bindPersonalizedBanner(
            sceneBinding,
            profile,
            "Accept_Success",
            referral,
            paymentsFlowLauncher,
            onActed = {
                bannerVisibilityAnim.start()
            }
        )
    }
    return scene
}
