/*
 * Finds the first cached banner of banner type for a profile type, querying with that type's
 * refined flag from page state.
 */
package app.profile.banner

import app.engagement.PageState
import app.engagement.ProfileBannerCache
import app.engagement.ProfileListBanner
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

fun findFirstBanner(
    profileType: ProfileTypeConstants,
    profileListBannerRepo: ProfileBannerCache,
    pageRepo: PageState
): ProfileListBanner? {

    // Null if no list comes back or nothing matches.
    return profileListBannerRepo
        .getSortedBanners(profileType, pageRepo.isRefined(profileType))
        ?.firstOrNull { it.type is ProfileListBannerType.BannerType }
}
