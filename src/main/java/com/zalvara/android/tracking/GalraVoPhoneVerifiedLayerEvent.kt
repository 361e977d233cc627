package com.zalvara.android.tracking

/**
 * The phone-verified layer's events; GalraVoTracker sends the constant's name as the male_pa event.
 */
enum class GalraVoPhoneVerifiedLayerEvent {
    male_pa_phone_verified_shown,
    male_pa_phone_verified_connection_available,
    male_pa_phone_verified_connection_not_available
}
