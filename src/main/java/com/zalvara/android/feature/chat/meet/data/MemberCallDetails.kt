package com.zalvara.android.feature.chat.meet.data

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import java.io.Serializable

/**
 * The member's own side of a call, as a live event's session gives it. Written from its caller (in no file).
 */
data class MemberCallDetails(
    val id: String,
    val gender: GenderEnum,
    val imageUrl: String?,
    val largeImageUrl: String?,
    val name: String
) : Serializable
