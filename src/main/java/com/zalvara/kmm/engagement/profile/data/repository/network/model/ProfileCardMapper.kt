package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Maps the network DTO [Profile2] to the domain [ProfileModel] used across
 * the feature.
 *
 * Field mapping:
 *  - profileId    → id
 *  - displayName  → basic.displayName
 *  - age          → briefInfo.age
 *  - height       → briefInfo.height
 *  - motherTongue → briefInfo.motherTongue
 *  - location     → briefInfo.locationInfo
 *  - photoUrl     → photoDetails.imagePath
 *  - genderEnum   → basic.genderEnum
 *  - membershipPlan → account.membershipTag
 *  - hasRecentlyJoined → the [recentlyJoined] argument
 */
fun Profile2.toProfileCard(recentlyJoined: Boolean): ProfileModel = ProfileModel(
    profileId = id,
    displayName = basic.displayName,
    age = briefInfo.age,
    height = briefInfo.height,
    motherTongue = briefInfo.motherTongue,
    location = briefInfo.locationInfo,
    photoUrl = photoDetails.imagePath,
    genderEnum = basic.genderEnum,
    membershipPlan = account.membershipTag,
    hasRecentlyJoined = recentlyJoined,
)
