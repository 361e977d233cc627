/*
 * Staggered entrance animations for six WhatsApp call-to-action layouts, each written as an
 * extension on its view binding. Every function first sets the alpha of six views to zero, then
 * starts one ViewAnimator chain. In that chain, three buttons scale from zero to full size with an
 * overshoot while becoming opaque, and three text views fade in alongside them. Each view that is
 * hidden is also one of the animated views, so nothing stays invisible. Call a function once its
 * binding's views are inflated.
 */
package animation

import android.view.animation.OvershootInterpolator
import com.github.florent37.viewanimator.ViewAnimator
import app.databinding.MemberContactedVipWhatsappBinding
import app.databinding.CtaWhatsappProfileBinding
import app.databinding.VipWhatsappCtaBinding2
import app.databinding.WhatsappCtaProfileBinding
import app.databinding.WhatsappCtaProfileBinding3
import app.databinding.WhatsappCtaProfileBinding4

/**
 * The buttons use the overshoot interpolator, so they grow slightly past full size before
 * settling; the caption, footer and hint texts only fade.
 */
fun WhatsappCtaProfileBinding3.playFadeInTertiary() {
    // Hiding the views first keeps them from showing at full opacity during the start delay,
    // before the animation begins.
    sequenceOf(secondaryButton, captionText, footerText, hintText, tertiaryButton, primaryButton).forEach { it.alpha = 0f }
    ViewAnimator.animate(tertiaryButton, secondaryButton, primaryButton).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator()).andAnimate(footerText, captionText, hintText)
        .fadeIn().startDelay(300).start()
}

/**
 * Same sequence as above; the share, chat and call buttons pop in, and the status, detail and
 * footer texts fade.
 */
fun WhatsappCtaProfileBinding4.playFadeInQuaternary() {
    sequenceOf(chatButton, detailText, statusText, footerText, shareButton, callButton).forEach { it.alpha = 0f }
    ViewAnimator.animate(shareButton, chatButton, callButton).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator()).andAnimate(statusText, detailText, footerText)
        .fadeIn().startDelay(300).start()
}

/**
 * The neutral, negative and positive buttons scale in; the description, subtitle and footer texts
 * fade.
 */
fun WhatsappCtaProfileBinding.playFadeInQuinary() {
    sequenceOf(negativeButton, subtitleText, descriptionText, footerText, neutralButton, positiveButton).forEach { it.alpha = 0f }
    ViewAnimator.animate(neutralButton, negativeButton, positiveButton).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator()).andAnimate(descriptionText, subtitleText, footerText)
        .fadeIn().startDelay(300).start()
}

/**
 * The tertiary, secondary and primary buttons scale in; the label, message and footer texts fade.
 */
fun CtaWhatsappProfileBinding.playFadeInSenary() {
    sequenceOf(secondaryButton, messageText, labelText, footerText, tertiaryButton, primaryButton).forEach { it.alpha = 0f }
    ViewAnimator.animate(tertiaryButton, secondaryButton, primaryButton).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator()).andAnimate(labelText, messageText, footerText)
        .fadeIn().startDelay(300).start()
}

/**
 * The WhatsApp, alneLix and connect buttons scale in; the subtitle, time and message texts fade.
 */
fun MemberContactedVipWhatsappBinding.playFadeInSecondary() {
    sequenceOf(alneLixButton, timeText, subtitleText, messageText, whatsappButton, connectButton).forEach { it.alpha = 0f }
    ViewAnimator.animate(whatsappButton, alneLixButton, connectButton).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator()).andAnimate(subtitleText, timeText, messageText)
        .fadeIn().startDelay(300).start()
}

/**
 * The third, second and first buttons scale in; the subtitle, WhatsApp and price texts fade.
 */
fun VipWhatsappCtaBinding2.playFadeInPrimary() {
    sequenceOf(secondButton, whatsappText, subtitleText, priceText, thirdButton, firstButton).forEach { it.alpha = 0f }
    ViewAnimator.animate(thirdButton, secondButton, firstButton).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator()).andAnimate(subtitleText, whatsappText, priceText)
        .fadeIn().startDelay(300).start()
}
