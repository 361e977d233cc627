package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class DrDigitalIdVerificationEvent {
    dr_id_verification_initialize,
    dr_id_verification_seen,
    dr_id_verification_select_id_cta
}
