package app.drarovex

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.databinding.ConnectCtaBindingBase2
import app.databinding.VerifyPhoneCtaBinding
import app.databinding.VerifyPhoneCtaBinding2
import wl.d_2

fun VerifyPhoneCtaBinding.fadeInTexts() {
    val views = arrayOf(messageText, verifyButton)
    // Both views start fully transparent and stay hidden until the chain below changes their
    // alpha.
    views.forEach { view ->
        view.alpha = 0f
    }

    d_2.h(messageText, verifyButton)
        .s(1f)
        .a(0f, 1f)
        .e(400L)
        .z(500L)
        .k(AccelerateDecelerateInterpolator())
        .y()
}

fun VerifyPhoneCtaBinding2.popInTexts() {
    val views = arrayOf(messageText, verifyButton)
    // Both views start transparent before the chain below runs, so they never show at full opacity
    // first.
    views.forEach { view ->
        view.alpha = 0f
    }

    d_2.h(messageText, verifyButton)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .y()
}

fun ConnectCtaBindingBase2.popInSecondaryTexts() {
    val views = arrayOf(titleText, confirmButton)
    // The title and button start transparent, so they stay hidden until the chain below runs.
    views.forEach { view ->
        view.alpha = 0f
    }

    d_2.h(titleText, confirmButton)
        .s(0f, 1f)
        .a(1f)
        .e(400L)
        .z(500L)
        .k(OvershootInterpolator())
        .y()
}
