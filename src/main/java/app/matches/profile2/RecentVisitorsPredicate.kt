package app.matches.profile2

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class RecentVisitorsPredicate {
    /**
     * Called with no argument or with null, this returns false.
     */
    fun isRecentVisitors(profile: ProfileTypeConstants? = null): Boolean {
        return profile == ProfileTypeConstants.recent_visitors
    }
}
