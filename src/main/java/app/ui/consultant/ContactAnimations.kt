package app.ui.consultant

import android.view.View
import android.view.animation.OvershootInterpolator

import app.databinding.MemberContactedVipCtaFreeBinding
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.WhatsappCtaVipConsultantBinding
import app.databinding.WhatsappCtaVipPremiumBinding
import app.databinding.WhatsappCtaBinding4
import app.databinding.WhatsappCtaPremiumBinding2

import wl.d_2

fun MemberContactedVipCtaFreeBinding.animateConsultantActionsIn() {
    // Buttons and labels all start at alpha 0. This array must list each of the six views passed
    // to the chain below, or a view will keep its layout alpha.
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    // The buttons are passed first and the labels later in the same chain. The values 400, 500 and
    // 300 and the call order are repeated in every function in this file, so a change to one
    // variant needs the same change in the others to keep them in step.
    d_2
        .h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .b(tvCallConsultant, tvMessage, tvWhatsapp)
        .f()
        .z(300L)
        .y()
}

fun MemberContactedVipCtaBinding.animateConsultantActionsCompactIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    d_2
        .h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .b(tvCallConsultant, tvMessage, tvWhatsapp)
        .f()
        .z(300L)
        .y()
}

fun WhatsappCtaVipConsultantBinding.animateConsultantActionsWideIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    d_2
        .h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .b(tvCallConsultant, tvMessage, tvWhatsapp)
        .f()
        .z(300L)
        .y()
}

fun WhatsappCtaVipPremiumBinding.animateConsultantActionsWideCompactIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvCallConsultant, tvWhatsapp, ctaWriteMessage, ctaCallConsultant).forEach { it.alpha = 0f }

    d_2
        .h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .b(tvCallConsultant, tvMessage, tvWhatsapp)
        .f()
        .z(300L)
        .y()
}

/**
 * This is the same sequence as the consultant variants, with the view-contact button and label in
 * place of the call ones.
 */
fun WhatsappCtaBinding4.animateViewContactActionsIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact).forEach { it.alpha = 0f }

    d_2
        .h(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .b(tvViewContact, tvMessage, tvWhatsapp)
        .f()
        .z(300L)
        .y()
}

fun WhatsappCtaPremiumBinding2.animateViewContactActionsCompactIn() {
    arrayOf<View>(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact).forEach { it.alpha = 0f }

    d_2
        .h(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .b(tvViewContact, tvMessage, tvWhatsapp)
        .f()
        .z(300L)
        .y()
}
