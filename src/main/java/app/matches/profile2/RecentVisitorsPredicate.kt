package app.matches.profile2

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class RecentVisitorsPredicate {
    /**
     * Called with no argument or with null, this returns false.
     */
    fun isRecentVisitors(profile: ProfileTypeConstants? = null): Boolean {
        return profile == ProfileTypeConstants.recent_visitors
    }

    /**
     * Whether the profile page asks for the recent-visitor gated decorator; nothing in the app turns that on.
     */
    fun shouldApplyOnProfilePage(): Boolean = false
}
