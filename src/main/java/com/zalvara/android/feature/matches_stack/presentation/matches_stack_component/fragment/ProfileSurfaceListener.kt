package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Callback interface for when a profile is surfaced in the matches list.
 */
interface ProfileSurfaceListener {
    /**
     * Called when a profile is surfaced/displayed in the matches list.
     * @param profile The profile data
     * @param position The position of the profile in the list
     */
    fun onProfileSurfaced(profile: ProfileId, position: Int = -1)
}
