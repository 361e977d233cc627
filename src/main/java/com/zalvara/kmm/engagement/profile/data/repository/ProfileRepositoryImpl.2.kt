/*
 * Applies a loaded profile-details result to the repository's shared stores.
 * ProfileLoadContinuation.run reads the response and updates the repository's collaborators in a
 * fixed order: matches settings, banners, listing profiles, then featured profiles. Each return
 * path then reports the loading state for its constants through setProfileLoading. A missing
 * response or a missing featured list ends the run early, but the loading state is still reported.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.ProfileListBanner
import app.network.resource.Resource2
import app.profile.sections.SectionsSource
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListingResponse

internal class ProfileRepositoryImpl {
    /**
     * Carries the fetched result, the profile type and the flag that run passes to the repository.
     * Each run adds another banner whenever bannerCount is present.
     */
    private class ProfileLoadContinuation(
        private val result: Resource2<ProfileDetailsResponse>,
        private val repository: ProfileRepositoryImpl,
        private val constants: ProfileTypeConstants,
        private val flag: Boolean) {

        suspend fun run() {
            val pendingResponse = result.data
            // With no data, only the loading state is reported and nothing else changes.
            if (pendingResponse == null) {
                finishLoading()
                return
            }
            val matchesData = pendingResponse.matchesData
            if (matchesData != null) {
                // flag is text: only "Y" sets true, any other non-null value sets false, and null
                // leaves the stored flag as it is.
                matchesData.flag?.let { repository.getMyMatchesDataForApi().setFlag(it == "Y") }
                matchesData.enabled?.let { repository.getMyMatchesDataForApi().setEnabled(it, matchesData.enabledDetails) }
                // active can only be switched on here; false or null never resets it.
                if (matchesData.active == true) {
                    repository.getMyMatchesDataForApi().setActive(true)
                }
            }
            // The banner store and the location-profile load each get their own ProfileListBanner,
            // both with the same converted count.
            pendingResponse.bannerCount?.let { number ->
                val n = number.toInt()
                // The banner repository's third argument is left at its default value.
                repository.getProfileListBannerRepo().addBanner(
                    constants,
                    ProfileListBanner(
                        type = ProfileListBannerType.BannerType(constants),
                        number = n,
                    ),
                )
                repository.getLocationProfilesRepo().loadLocationProfiles(
                    constants,
                    ProfileListBanner(
                        type = ProfileListBannerType.BannerType(constants),
                        number = n,
                    ),
                    false,
                )
            }
            // Each listing response is mapped with listing-screen sections. A null list becomes
            // empty, so updateProfileCounts still runs.
            val profiles = pendingResponse.profiles?.let { result -> result.map(line@ { profileResponse: ProfileListingResponse ->
                val sections: SectionsSource = repository.getProfileSectionFactory()
                val listing = sections.getSections(profileResponse, ScreenType.Listing)
                return@line repository.mapProfileResponse(profileResponse, listing)
            }) } ?: emptyList()
            // Counts are updated before the featured check, so they apply even when there are no
            // featured profiles.
            repository.updateProfileCounts(
                constants,
                profiles,
                flag,
                false,
                pendingResponse.pagination,
                pendingResponse.totalCount,
            )
            val featuredResponses = pendingResponse.featuredProfiles
            if (featuredResponses == null) {
                finishLoading()
                return
            }
            val featuredProfiles: MutableList<Profile2> = mutableListOf()
            for (profileResponse in featuredResponses) {
                featuredProfiles.add(
                    repository.mapProfileResponse(
                        profileResponse,
                        repository.getProfileSectionFactory()
                            .getSections(profileResponse, ScreenType.Listing)))
            }
            // Featured profiles are stored under the featured type, not under this continuation's
            // constants.
            repository.loadProfileType(ProfileTypeConstants.featured, featuredProfiles, true, false, null)
            pendingResponse.pagination?.let { e ->
                repository.getFeaturedProfilePort().updateProfilesPaged(featuredProfiles, e)
            }
            finishLoading()
        }

        /**
         * Ignores its argument and returns Unit; finishLoading uses it with result.map so that no
         * response payload is passed to setProfileLoading.
         */
        private object NoOpConsumer : Function1<ProfileDetailsResponse, Unit> {
            override fun invoke(response: ProfileDetailsResponse) {
                // no-op
            }
        }

        private fun finishLoading() {
            repository.setProfileLoading(constants, result.map(NoOpConsumer))
        }
    }
}
