package galnerio.events

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Refine Event carrying the searchKey and the profile type used for refine.
 */
data class RefineEvent(val searchKey: String, val profileType: ProfileTypeConstants) :
    MatchesEvent()
