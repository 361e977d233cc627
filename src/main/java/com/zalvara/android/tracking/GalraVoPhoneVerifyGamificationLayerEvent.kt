package com.zalvara.android.tracking

/**
 * The phone-verification gamification layer's events; GalraVoTracker sends the constant's name as
 * the male_pa event.
 */
enum class GalraVoPhoneVerifyGamificationLayerEvent {
    male_pa_phone_verification_shown,
    male_pa_phone_verification_closed,
    male_pa_phone_verification_verify_now,
    male_pa_phone_verification_do_this_later
}
