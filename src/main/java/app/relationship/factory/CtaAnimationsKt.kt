package app.relationship.factory

import android.view.animation.OvershootInterpolator
import app.databinding.BulkWhatsappCtaBinding
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.MemberContactedVipCtaPremiumBinding
import app.databinding.MemberContactedWhatsappBinding
import app.databinding.WhatsappCtaBinding
import app.databinding.WhatsappCtaPremiumBinding
import app.databinding.WhatsappViewContactCtaBinding
import wl.d_2

/**
 * The seven animate functions share one shape and the same 400, 500 and 300 values, so a timing
 * change has to be repeated in each.
 */
fun BulkWhatsappCtaBinding.animateViewContactButtons() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvViewContact,
        tvWhatsapp,
        ctaWriteMessage,
        ctaViewContact
    )
    // All six views start at alpha 0 and nothing else in this function changes that, so the d_2
    // chain is all that is left to change them.
    views.forEach { it.alpha = 0f }

    // The chain names the same six views as the array above: three buttons first, then three
    // labels. A view added to only one list is either left at alpha 0 by this function or never
    // reset to 0 before the chain.
    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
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

/**
 * This function differs from animateViewContactButtons only in using the call consultant views in
 * place of the view contact views.
 */
fun MemberContactedVipCtaBinding.animateConsultantButtons() {
    val views = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )
    views.forEach { it.alpha = 0f }

    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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

    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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

    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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

    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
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

    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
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

    d_2.h(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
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
