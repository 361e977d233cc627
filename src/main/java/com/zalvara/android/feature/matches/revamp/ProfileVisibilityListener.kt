package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Interface for communicating profile visibility changes
 */
interface ProfileVisibilityListener {
    /**
     * Called when profile visibility changes
     * @param profileType The type of profile that changed visibility
     * @param isVisible Whether the profile should be visible
     */
    fun onProfileVisibilityChanged(profileType: ProfileTypeConstants, isVisible: Boolean)
}
