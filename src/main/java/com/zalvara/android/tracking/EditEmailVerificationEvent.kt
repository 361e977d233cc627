package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class EditEmailVerificationEvent {
    edit_email_verification_initialize,
    edit_email_verification_update_cta,
    edit_email_verification_back_cta
}
