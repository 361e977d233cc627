package com.zalvara.android.feature.chat.meet.data

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import java.io.Serializable

/**
 * The other side of a call, the profile called or calling, as a live event's session gives it. Written from its
 * caller (in no file).
 */
data class ProfileCallDetails(
    val id: String,
    val name: String,
    val firstName: String,
    val imageUrl: String?,
    val largeImageUrl: String?,
    val gender: GenderEnum
) : Serializable
