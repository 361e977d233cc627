package com.zalvara.kmm.members.number_verification.presentation.tracking

/** The number verification screen's events; the tracker sends each under its name. */
enum class NumberVerificationTrackingEvent {
    NUMBER_VERIFICATION_SCREEN_SHOWN,
    EDIT_PRIVACY,
    RESEND_OTP_CLICKED,
    VERIFY_NUMBER_CLICKED,
    EDIT_NUMBER,
    SKIP_NUMBER_VERIFICATION_CLICKED,
    SYSTEM_BACK_CLICKED,
    NUMBER_VERIFICATION_SUCCESSFUL,
}
