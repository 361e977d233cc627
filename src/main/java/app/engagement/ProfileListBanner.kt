/*
 * Pairs a banner type with the position ProfileBannerCache sorts by.
 */
package app.engagement

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

data class ProfileListBanner(val type: ProfileListBannerType, val position: Int)
