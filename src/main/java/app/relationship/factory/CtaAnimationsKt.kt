/*
 * Extension functions on six generated view bindings that play one entrance animation on a panel
 * of three action views and three text views. Each sets all six views to alpha 0. It then builds
 * one ViewAnimator chain in which the action views scale from 0 to 1 and fade to full opacity with
 * an overshoot, while the text views fade in through andAnimate. A single start() launches both
 * groups. The last two functions use a view-contact pair in place of the consultant-call pair.
 */
package app.relationship.factory

import android.view.animation.OvershootInterpolator
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.MemberContactedVipCtaPremiumBinding
import app.databinding.MemberContactedWhatsappBinding
import app.databinding.WhatsappCtaBinding
import app.databinding.WhatsappCtaPremiumBinding
import app.databinding.WhatsappViewContactCtaBinding
import com.github.florent37.viewanimator.ViewAnimator

fun MemberContactedVipCtaBinding.animateConsultantButtons() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )
    // Zeroing alpha first means the later alpha(1f) and fadeIn both run from fully transparent, so
    // no view appears at its old opacity before its animation runs.
    views.forEach { it.alpha = 0f }

    // Only the three action views scale. Duration, delay and interpolator are set before
    // andAnimate, and the text group gets its own fadeIn and startDelay(300L) in the same chain.
    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300L)
        .start()
}

/**
 * Same sequence as animateConsultantButtons, on the premium VIP binding's views of the same names.
 */
fun MemberContactedVipCtaPremiumBinding.animateConsultantCtas() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300L)
        .start()
}

/**
 * Same sequence again, on WhatsappCtaBinding.
 */
fun WhatsappCtaBinding.animateConsultantLayout() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300L)
        .start()
}

/**
 * Same sequence again, on MemberContactedWhatsappBinding.
 */
fun MemberContactedWhatsappBinding.animateConsultantPanel() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300L)
        .start()
}

/**
 * Here tvViewContact and ctaViewContact replace the call-consultant views; bindDetailView calls
 * this when shouldAnimate is true.
 */
fun WhatsappViewContactCtaBinding.animateViewContactPanel() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvViewContact,
        tvWhatsapp,
        ctaWriteMessage,
        ctaViewContact
    )
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvViewContact, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300L)
        .start()
}

/**
 * bindContactView calls this one, with the same view-contact views as animateViewContactPanel.
 */
fun WhatsappCtaPremiumBinding.animateViewContactLayout() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvViewContact,
        tvWhatsapp,
        ctaWriteMessage,
        ctaViewContact
    )
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvViewContact, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300L)
        .start()
}
