package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class CompleteIdVerificationEvent {
    complete_id_verification
}
