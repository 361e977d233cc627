/*
 * Applies a profile list resource to the repository. Without data, it only records the loading
 * state. With data, it maps profiles with their listing sections and updates counts. For a gated
 * banner, it also adds a list banner and saves the banner data through the native sync port, then
 * records the state.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.ProfileListBanner
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse

internal suspend fun ProfileRepositoryImpl.loadProfileList(
    resource: Resource2<ProfileListResponse>,
    constants: ProfileTypeConstants,
    includeBanners: Boolean
) {
    // With no data yet, the resource is mapped to Unit so that only its state is stored, and the
    // rest of the function is skipped.
    val response = resource.data ?: run {
        setProfileLoading(
            constants,
            resource.map(NoOpResponseHandler)
        )
        return
    }

    val profiles = response.profiles?.map {
        (mapProfileResponse(
            res = it,
            sections = profileSectionFactory.getSections(it, ScreenType.Listing)
        ))
    }

    // For accepted_by_them with a gated banner, the response's totalCount is used; otherwise the
    // meta count is used, which may be null.
    val totalProfiles =
        if (constants == ProfileTypeConstants.accepted_by_them && response.gatedBanner != null)
            response.totalCount
        else
            response.metaData?.count

    val pagedList = profiles.orEmpty()

    updateProfileCounts(
        profileType = constants,
        profiles = pagedList,
        includeBanners = includeBanners,
        showLapsedUserVisibility = pageRepo.isLapsedUserVisible(constants),
        profileListMetaData = response.metaData,
        totalCount = totalProfiles,
    )

    // show the gated profiles banner when the response carries one
    response.gatedBanner?.let { defaultBanner ->
        profileListBannerRepo.addBanner(
            type = constants, banner = ProfileListBanner(
                data = ProfileListBannerType.GatedProfile(
                    data = defaultBanner.items,
                    count = response.totalCount?.minus(response.metaData?.count ?: 0) ?: 0
                ),
                position = (profiles?.size ?: 1) - 1
            )
        )
        // The gated count is totalCount minus the meta count, e.g. 25 - 10 = 15; a null meta count
        // counts as 0, and a null total gives 0.
        val patchData = ProfileListBannerType.GatedProfile(
            data = defaultBanner.items,
            count = response.totalCount?.minus(response.metaData?.count ?: 0) ?: 0
        )
        kmmProfileRepoSyncToNativePort.saveGatedBannerData(
            constants,
            patchData
        )
    }

    setProfileLoading(constants, resource.map(NoOpResponseHandler))
}
