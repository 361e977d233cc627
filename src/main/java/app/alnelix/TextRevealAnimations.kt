/*
 * Extension functions that stage an entrance animation on six binding types. Each one first sets
 * alpha to 0 on three buttons and three texts. It then uses ViewAnimator to scale the buttons from
 * 0 to 1 and raise their alpha with an overshoot interpolator. andAnimate chains a fade-in of the
 * texts onto the same animation. The six functions share this pattern and differ only in which
 * views they pass and in what order. Call them after inflation: MembershipViewFinder calls
 * animateTextsFirst when shouldAnimate is set.
 */
package app.alnelix

import android.view.animation.OvershootInterpolator
import app.databinding.ContactedVipWhatsappBinding
import app.databinding.MemberContactedVipBinding
import app.databinding.WhatsappCtaProfileBinding
import app.databinding.WhatsappCtaProfileViewBinding
import app.databinding.WhatsappCtaProfileViewPremiumBinding
import app.databinding.WhatsappPremiumCtaBinding
import com.github.florent37.viewanimator.ViewAnimator

/**
 * Buttons and profile texts of the VIP contacted layout.
 */
fun MemberContactedVipBinding.animateTextsFirst() {
    val textsToAnimate = arrayOf(
        ctaButton, whatsappButton, contactButton,
        ageText, cityText, statusText
    )

    // Zeroing alpha first keeps every view hidden through the start delay; without it the views
    // would show fully and then pop to zero when the animation starts.
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.animate(
        ctaButton, whatsappButton, contactButton
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(
            ageText, cityText, statusText
        )
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same pattern for the VIP WhatsApp layout; the buttons are passed to the animator in reverse
 * order.
 */
fun ContactedVipWhatsappBinding.animateTextsSecond() {
    val textsToAnimate = arrayOf( firstButton,
        secondButton,
        thirdButton, bodyText, captionText,
        footerText)


    // Set initial state for all texts
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.animate(
        thirdButton, secondButton, firstButton,
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(
            bodyText,
            footerText,captionText
        )
        .fadeIn()
        .startDelay(300)
        .start()


}

/**
 * Same pattern for the WhatsApp CTA profile layout, with valueText and noteText as the fading
 * texts.
 */
fun WhatsappCtaProfileBinding.animateTextsThird() {
    val textsToAnimate = arrayOf( firstButton,
        secondButton,
        thirdButton, valueText, noteText,
        footerText)


    // Set initial state for all texts
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.animate(
        thirdButton, secondButton, firstButton,
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(
            noteText,
            valueText,
            footerText
        )
        .fadeIn()
        .startDelay(300)
        .start()


}

/**
 * Same pattern for the WhatsApp CTA profile view, using the primary, second and tertiary buttons.
 */
fun WhatsappCtaProfileViewBinding.animateTextsFourth() {
    val textsToAnimate = arrayOf(
        primaryButton, secondButton, tertiaryButton,
        subtitleText, detailText, footerText
    )

    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.animate(
        tertiaryButton, secondButton, primaryButton
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(
            detailText,
            subtitleText,
            footerText
        )
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same pattern for the premium WhatsApp CTA; its button order differs from the other functions
 * (third, first, second).
 */
fun WhatsappPremiumCtaBinding.animateTextsFifth() {
    val textsToAnimate = arrayOf( firstButton,
        secondButton,
        thirdButton, subtitleText, messageText,
        footerText)

    // Set initial state for all texts
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.animate(
        thirdButton, firstButton, secondButton,
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(
            messageText,
            subtitleText,
            footerText
        )
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Identical steps to animateTextsFourth, applied to the premium profile-view binding.
 */
fun WhatsappCtaProfileViewPremiumBinding.animateTextsSixth() {
    val textsToAnimate = arrayOf(
        primaryButton, secondButton, tertiaryButton,
        subtitleText, detailText, footerText
    )

    // Hides all six views before the delayed animation starts.
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.animate(
        tertiaryButton, secondButton, primaryButton
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(
            detailText,
            subtitleText,
            footerText
        )
        .fadeIn()
        .startDelay(300)
        .start()
}
