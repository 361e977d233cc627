package banners

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.matches.listing.ListItem

/**
 *
 * Model class to hold promote my profile card data
 */

data class PromoteMyProfileBannerData(
    val genderEnum: GenderEnum,
    val isPremium: Boolean,
    val isRenewMembership: Boolean
) :
    ListItem
