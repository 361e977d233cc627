/*
 * Converts cleanup profiles between three shapes: the network ProfileResponseModel, the domain
 * CleanupProfileData and the stored InboxRequestCleanupProfileDaoModel. A network response maps to
 * the domain model, which maps to the stored row and back again. On the way to storage, absent
 * text fields become empty strings, and gender is kept as gender.name and read back through
 * toGender.
 */
package brisabex

import app.chat2.InboxRequestCleanupProfileDaoModel
import app.inbox.model.CleanupProfileData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import gender.toGender

@Suppress("LongParameterList")
internal fun ProfileResponseModel.toDomainProfile() =
    CleanupProfileData(
        profileId = account.profileId,
        name = basic.name,
        profileUrl = photoDetails.photo?.mediumUrl ?: "",
        age = basic.age,
        gender = basic.gender,
        height = briefInfo.height,
        motherTongue = briefInfo.motherTongue,
        caste = briefInfo.caste ?: "",
        religion = briefInfo.religion ?: "",
        profession = briefInfo.profession ?: "",
        location = briefInfo.location,
        income = profession?.derivedIncome ?: matchingData?.annualIncome,
        hasBlueTick = blueTick?.hasBlueTick == true,
        membershipTag = account.membershipTag,
        isSelected = true,
    )

internal fun CleanupProfileData.toStoredProfile() = InboxRequestCleanupProfileDaoModel(
    profileId = profileId,
    age = age,
    name = name,
    gender = gender.name,
    photoUrl = profileUrl ?: "",
    height = height,
    motherTongue = motherTongue,
    caste = caste ?: "",
    religion = religion ?: "",
    profession = profession ?: "",
    location = location ?: "",
    income = income ?: "",
    hasBlueTick = hasBlueTick,
    membershipTag = membershipTag,
    isSelected = true,
)

internal fun InboxRequestCleanupProfileDaoModel.toDomainProfileFromStored(): CleanupProfileData {
    return CleanupProfileData(
        profileId = profileId,
        name = name,
        profileUrl = photoUrl,
        age = age,
        gender = gender.toGender(),
        height = height,
        motherTongue = motherTongue,
        caste = caste,
        religion = religion,
        location = location,
        profession = profession,
        income = income,
        hasBlueTick = hasBlueTick,
        membershipTag = membershipTag,
        isSelected = isSelected,
    )
}
