package com.zalvara.android.feature.profile.detail.data

/** A profile's verification shield and the proofs behind it. */
data class Verification @JvmOverloads constructor(
    val is_digital_id_proof_verified: Boolean = false,
    val shield_state: String,
    val verified_proofs: List<String>,
    val faceViewClicked: Boolean = false,
)
