package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class DrEmailVerificationEvent {
    dr_email_verification_initialize,
    dr_email_verification_seen,
    dr_email_verification_cta
}
