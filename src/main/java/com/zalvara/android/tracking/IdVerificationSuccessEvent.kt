package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class IdVerificationSuccessEvent {
    id_verification_success_shown,
    id_verification_success_closed
}
