package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class LayerEmailVerificationEvent {
    layer_email_verification_open,
    layer_email_verification_edit_cta,
    layer_email_verification_confirm_cta,
    layer_email_verification_close_cta
}
