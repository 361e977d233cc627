package app.drarovex

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.databinding.VerifyPhoneCtaViewBinding
import app.databinding.VerifyPhoneDetailCtaBinding
import app.databinding.VerifyPhoneDrCtaBinding
import wl.d_2

fun VerifyPhoneCtaViewBinding.fadeInTexts() {
    val views = arrayOf(messageView, ctaButton)
    // Both views start fully transparent and stay hidden until the chain below changes their
    // alpha.
    views.forEach { view ->
        view.alpha = 0f
    }

    d_2.h(messageView, ctaButton)
        .s(1f)
        .a(0f, 1f)
        .e(400L)
        .z(500L)
        .k(AccelerateDecelerateInterpolator())
        .y()
}

fun VerifyPhoneDetailCtaBinding.popInTexts() {
    val views = arrayOf(messageText, actionButton)
    // Both views start transparent before the chain below runs, so they never show at full opacity
    // first.
    views.forEach { view ->
        view.alpha = 0f
    }

    d_2.h(messageText, actionButton)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .y()
}

fun VerifyPhoneDrCtaBinding.popInSecondaryTexts() {
    val views = arrayOf(messageText, actionButton)
    // The message and button start transparent, so they stay hidden until the chain below runs.
    views.forEach { view ->
        view.alpha = 0f
    }

    d_2.h(messageText, actionButton)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .y()
}
