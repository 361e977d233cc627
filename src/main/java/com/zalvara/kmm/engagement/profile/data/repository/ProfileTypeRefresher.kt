package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Refreshes a set of profile-list types by resetting per-type repository state
 * and then reloading sections.
 */
internal suspend fun ProfileRepositoryImpl.refreshTypes(profileTypes: List<ProfileTypeConstants>) {
    // State is cleared before sections are reloaded, so stale entries never mix with new ones.
    profileTypes.forEach { type -> resetProfileType(type) }
    saveProfileSections(profileTypes, true)
}
