package com.zalvara.android.feature.profile.detail.data

/** A profile's blue tick: eligibility, payment and the proofs verified. */
data class BlueTickVerificationData(
    val isEligible: Boolean = false,
    val isIdVerified: Boolean = false,
    val hasPaid: Boolean = false,
    val hasBlueTick: Boolean = false,
    val validTill: Long = 0,
    val canPitchMembership: Boolean = false,
    val isFree: Boolean = false,
    val verifiedProof: List<String> = emptyList(),
)
