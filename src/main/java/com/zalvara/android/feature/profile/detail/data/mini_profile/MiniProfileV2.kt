package com.zalvara.android.feature.profile.detail.data.mini_profile

import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * The profile card at the head of the chat window's message list (in no file: written from its callers,
 * ChatMessageListBuilder, which makes it from the chat's profile and sets hasBlueTick, and MiniProfileDelegates,
 * which shows its fields).
 */
data class MiniProfileV2(
    val name: String,
    val age: String,
    val height: String,
    val motherTongue: String,
    val caste: String?,
    val profession: String?,
    val location: String?,
    val gender: GenderEnum,
    val profileUrl: String,
    val hasBlueTick: Boolean,
    val membershipTag: MembershipTagEnum?
)

/** The card of this profile: its brief info, photo, blue tick and plan (a tag that no enum constant names is none). */
fun Profile.toMiniProfileV2(): MiniProfileV2 = MiniProfileV2(
    name = basic.displayName,
    age = briefInfo.age,
    height = briefInfo.height,
    motherTongue = briefInfo.motherTongue,
    caste = briefInfo.caste,
    profession = briefInfo.profession,
    location = briefInfo.location,
    gender = basic.genderEnum,
    profileUrl = photoDetails.displayPicture?.smallImage.orEmpty(),
    hasBlueTick = blueTickVerificationData?.hasBlueTick == true,
    membershipTag = MembershipTagEnum.entries.firstOrNull { it.name.equals(account.membershipTag, ignoreCase = true) }
)
