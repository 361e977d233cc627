/*
 * A contract for judging whether a given profile type qualifies.
 */
package profile.filter

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface ProfileTypeFilter {

    fun isEligible(profileTypeConstants: ProfileTypeConstants): Boolean
}
