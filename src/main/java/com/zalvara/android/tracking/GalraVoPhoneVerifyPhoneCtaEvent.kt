package com.zalvara.android.tracking

/**
 * Where the verify-phone call to action was tapped; GalraVoTracker sends the constant's name as the
 * male_pa event.
 */
enum class GalraVoPhoneVerifyPhoneCtaEvent {
    male_pa_phone_verify_cta_default,
    male_pa_phone_verify_cta_connection_counter_footer,
    male_pa_phone_verify_cta_phone_verification_gamification_layer
}
