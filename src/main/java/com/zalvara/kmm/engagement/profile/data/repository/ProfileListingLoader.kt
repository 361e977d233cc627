/*
 * Reloads the first page of several profile types at once. Every type is reset first. Only when a
 * member login exists are the types whose page 1 is loadable marked as loading, fetched, and
 * counted in one batch. Each returned resource stores mapped listing profiles, paging and a count,
 * and gated profiles add a banner. The loading flag of each type is then set from its own
 * resource, so a failed fetch still ends that type's loading state.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.ProfileListBanner
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import app.network.resource.Loading

internal suspend fun ProfileRepositoryImpl.loadProfileListings(profileTypes: List<ProfileTypeConstants>) {
    profileTypes.forEach { type ->
        resetProfileType(type)
    }
    // The reset above runs even without a login; in that case nothing below runs.
    memberLoginProvider.getMemberLogin()?.let { login ->
        val secondLevelPaginationTypes = profileTypes.filter {
            isPageLoadable(it, 1)
        }
        secondLevelPaginationTypes.forEach { type ->
            // Mark page request in progress loading true
            setProfileLoading(type, Loading(Unit))
            fetchAndStoreProfiles(type, emptyList(), true)
        }
        fetchProfileTypeCounts(login, secondLevelPaginationTypes).forEach { (type, resource) ->
            resource.data?.let {
                val modelProfiles = it.profiles?.map { data ->
                    val sections =
                        profileSectionFactory.getSections(data, ScreenType.Listing)
                    mapProfileResponse(data, sections)
                }
                val paging = it.paging
                // Only accepted_by_them with gated profiles stores the full total. For example,
                // totalCount 12 with paging.count 5 stores 12 and leaves 7 hidden. Every other
                // case stores paging.count.
                val count = if (type == ProfileTypeConstants.accepted_by_them && it.gatedProfiles != null) it.totalCount else paging?.count
                updateProfileCounts(type, modelProfiles ?: emptyList(), true, false, paging, count)

                // The banner's second value is the mapped profile count minus one. For example, 5
                // shown profiles give 4, and no mapped profiles give 0.
                it.gatedProfiles?.let { gatedData ->
                    // Hidden profiles = total count minus the profiles already shown (0 when no total)
                    profileListBannerRepo.addBanner(
                        type, ProfileListBanner(
                            ProfileListBannerType.GatedProfile(
                                gatedData.profiles, it.totalCount?.minus(it.paging?.count ?: 0) ?: 0
                            ), modelProfiles?.size?.minus(1) ?: 0
                        )
                    )
                    // The native sync port receives the same gated profiles and hidden count, but
                    // not the index passed to the banner repository.
                    kmmProfileRepoSyncToNativePort.saveGatedBannerData(
                        type, ProfileListBannerType.GatedProfile(
                            gatedData.profiles, it.totalCount?.minus(it.paging?.count ?: 0) ?: 0
                        )
                    )
                }
            }
            // Mark page request in progress loading false
            setProfileLoading(type, resource.map { })
        }
    }
}
