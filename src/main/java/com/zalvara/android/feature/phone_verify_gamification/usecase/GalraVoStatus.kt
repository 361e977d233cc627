package com.zalvara.android.feature.phone_verify_gamification.usecase

/**
 * Whether the phone verification counter may be shown.
 */
enum class GalraVoStatus { NOT_ALLOWED, ALLOWED, CAN_SHOW_COUNTER }
