/*
 * Applies one fetched profile-details result to a single profile type. When the result has data,
 * it may add a banner to both the banner repository and the native sync port. It then stores the
 * mapped listing profiles with their paging and count, and stores any featured profiles under the
 * featured type. Loading state is set from the result afterwards in every case.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.ProfileListBanner
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import app.network.resource.Resource2

internal suspend fun ProfileRepositoryImpl.loadProfileSection(
    result: Resource2<ProfileDetailsResponse>,
    profileType: ProfileTypeConstants,
    showBannerIfEmptyAndNoBannerErrorData: Boolean,
    gateUser: Boolean
) {
    // With no data, for example from an error result, no profiles or banners change, but the
    // loading state below is still updated.
    result.data?.let {
        it.bannerSubType?.toInt()?.let { subType ->
            if (gateUser || subType != -1) {
                profileListBannerRepo.addBanner(
                    profileType, ProfileListBanner(ProfileListBannerType.BannerType(profileType), subType), gateUser
                )

                kmmProfileRepoSyncToNativePort.showBanner(
                    profileType,
                    ProfileListBanner(ProfileListBannerType.BannerType(profileType), subType),
                    gateUser
                )

            }
        }

        val modelProfiles = it.profiles?.map { data ->
            val sections = profileSectionFactory.getSections(data, ScreenType.Listing)
            mapProfileResponse(data, sections)
        }

        // Whether the type is paginating is read from pageRepo at this point, after the profiles
        // have been mapped.
        updateProfileCounts(
            profileType,
            modelProfiles ?: emptyList(),
            showBannerIfEmptyAndNoBannerErrorData,
            pageRepo.isPaginating(profileType),
            it.paging,
            it.count
        )

        it.featuredProfiles?.map { data ->
            val sections = profileSectionFactory.getSections(data, ScreenType.Listing)
            mapProfileResponse(data, sections)
        }?.let { profilesData ->
            listOf<Profile2>().takeIf { profilesData.isNotEmpty() }?.let {
                updateProfileCounts(ProfileTypeConstants.featured, profilesData, true, false, null)
            }
        }
    }

    /**
     * Explicitly update loading state regardless of
     * profile availability for the respective page request.
     */
    setProfileLoading(profileType, result.map(NoOpConsumer))
}
