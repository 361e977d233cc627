/*
 * Six extension functions on generated view bindings reveal a row of three contact buttons and
 * their three labels with the same animation. Each one first makes all six views transparent and
 * then builds one ViewAnimator chain. In that chain the buttons scale up from zero with an
 * overshooting bounce, and the labels fade in. The functions keep no shared state, so calling one
 * again resets its views and replays the reveal.
 */
package app.ui.consultant

import android.view.View
import android.view.animation.OvershootInterpolator

import app.databinding.MemberContactedVipCtaFreeBinding
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.WhatsappCtaVipConsultantBinding
import app.databinding.WhatsappCtaVipPremiumBinding
import app.databinding.WhatsappCtaBinding4
import app.databinding.WhatsappCtaPremiumBinding2

import com.github.florent37.viewanimator.ViewAnimator

/**
 * The buttons here are write-message, WhatsApp and call-consultant.
 */
fun MemberContactedVipCtaFreeBinding.animateConsultantActionsIn() {
    // Alpha is cleared before the delayed start so the views don't show at full opacity until the
    // animation begins. It also gives the buttons' alpha(1f) step a zero starting value.
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    // OvershootInterpolator pushes the buttons' scale past 1 before it settles back, which makes
    // the bounce.
    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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
 * This function repeats the free-binding reveal for a different layout binding.
 */
fun MemberContactedVipCtaBinding.animateConsultantActionsCompactIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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
 * This function applies the same reveal to the wide consultant layout.
 */
fun WhatsappCtaVipConsultantBinding.animateConsultantActionsWideIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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
 * This function applies the same reveal to the premium wide layout.
 */
fun WhatsappCtaVipPremiumBinding.animateConsultantActionsWideCompactIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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
 * This function swaps the call-consultant action for view-contact and keeps the same animation.
 */
fun WhatsappCtaBinding4.animateViewContactActionsIn() {
    // Any view that is not reset here would keep its current opacity during the animation.
    arrayOf<View>(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact).forEach { it.alpha = 0f }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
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
 * This function applies the view-contact variant to the premium layout.
 */
fun WhatsappCtaPremiumBinding2.animateViewContactActionsCompactIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact).forEach { it.alpha = 0f }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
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
