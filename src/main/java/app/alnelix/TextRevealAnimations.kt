package app.alnelix

import android.view.animation.OvershootInterpolator
import app.databinding.ContactedVipWhatsappBinding
import app.databinding.MemberContactedVipBinding
import app.databinding.WhatsappCtaProfileBinding
import app.databinding.WhatsappCtaProfileViewBinding
import app.databinding.WhatsappCtaProfileViewPremiumBinding
import app.databinding.WhatsappPremiumCtaBinding
import wl.ViewAnimator

/**
 * Hides the three buttons and three texts, then hands them to the ViewAnimator chain, buttons
 * first and texts in the later group.
 */
fun MemberContactedVipBinding.animateTextsFirst() {
    val textsToAnimate = arrayOf(
        ctaButton, whatsappButton, contactButton,
        ageText, cityText, statusText
    )

    // Nothing in this function restores the alpha of a view zeroed here. Every view in the array
    // must therefore also appear in the chain below.
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.h(
        ctaButton, whatsappButton, contactButton
    )
        .s(0f, 1f)
        .a(1f)
        .e(400)
        .z(500)
        .k(OvershootInterpolator())
        .b(
            ageText, cityText, statusText
        )
        .f()
        .z(300)
        .y()
}

/**
 * Same pattern as animateTextsFirst. The chain takes the buttons in reverse of the array order:
 * third, second, first.
 */
fun ContactedVipWhatsappBinding.animateTextsSecond() {
    val textsToAnimate = arrayOf( firstButton,
        secondButton,
        thirdButton, bodyText, captionText,
        footerText)


    // Set initial state for all texts
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.h(
        thirdButton, secondButton, firstButton,
    )
        .s(0f, 1f)
        .a(1f)
        .e(400)
        .z(500)
        .k(OvershootInterpolator())
        .b(
            bodyText,
            footerText,captionText
        )
        .f()
        .z(300)
        .y()


}

/**
 * The buttons are reversed as in animateTextsSecond. The text group is ordered note, value,
 * footer, not the array order.
 */
fun WhatsappCtaProfileBinding.animateTextsThird() {
    val textsToAnimate = arrayOf( firstButton,
        secondButton,
        thirdButton, valueText, noteText,
        footerText)


    // Set initial state for all texts
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.h(
        thirdButton, secondButton, firstButton,
    )
        .s(0f, 1f)
        .a(1f)
        .e(400)
        .z(500)
        .k(OvershootInterpolator())
        .b(
            noteText,
            valueText,
            footerText
        )
        .f()
        .z(300)
        .y()


}

/**
 * The zeroed views match the views passed to the chain one for one. Buttons go in as tertiary,
 * second, primary.
 */
fun WhatsappCtaProfileViewBinding.animateTextsFourth() {
    val textsToAnimate = arrayOf(
        primaryButton, secondButton, tertiaryButton,
        subtitleText, detailText, footerText
    )

    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.h(
        tertiaryButton, secondButton, primaryButton
    )
        .s(0f, 1f)
        .a(1f)
        .e(400)
        .z(500)
        .k(OvershootInterpolator())
        .b(
            detailText,
            subtitleText,
            footerText
        )
        .f()
        .z(300)
        .y()
}

/**
 * The chain takes the buttons as third, first, second, which differs from both the array order and
 * the other variants.
 */
fun WhatsappPremiumCtaBinding.animateTextsFifth() {
    val textsToAnimate = arrayOf( firstButton,
        secondButton,
        thirdButton, subtitleText, messageText,
        footerText)

    // Set initial state for all texts
    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.h(
        thirdButton, firstButton, secondButton,
    )
        .s(0f, 1f)
        .a(1f)
        .e(400)
        .z(500)
        .k(OvershootInterpolator())
        .b(
            messageText,
            subtitleText,
            footerText
        )
        .f()
        .z(300)
        .y()
}

/**
 * Same views and chain order as animateTextsFourth, applied to the premium profile binding.
 */
fun WhatsappCtaProfileViewPremiumBinding.animateTextsSixth() {
    val textsToAnimate = arrayOf(
        primaryButton, secondButton, tertiaryButton,
        subtitleText, detailText, footerText
    )

    textsToAnimate.forEach { it.alpha = 0f }

    // First, animate buttons
    ViewAnimator.h(
        tertiaryButton, secondButton, primaryButton
    )
        .s(0f, 1f)
        .a(1f)
        .e(400)
        .z(500)
        .k(OvershootInterpolator())
        .b(
            detailText,
            subtitleText,
            footerText
        )
        .f()
        .z(300)
        .y()
}
