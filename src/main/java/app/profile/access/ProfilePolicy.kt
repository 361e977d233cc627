/*
 * Contract for profile-access checks covering the search premium bucket, free-member gating,
 * criteria search and discount text.
 */
package app.profile.access

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfilePolicy {

    fun isSearchPremiumBucket(): Boolean

    fun isSearchByCriteriaAllowed(profileTypeConstants: ProfileTypeConstants?): Boolean

    fun isFreeMemberInBucket(): Boolean

    fun getDiscountText(): String
}
