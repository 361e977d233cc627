package com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model

/**
 * A row of BravoZaDaoModel: one connected profile and its display picture.
 */
data class BravoZaDaoModel(
    val profileId: String,
    val displayPicture: String?,
)
