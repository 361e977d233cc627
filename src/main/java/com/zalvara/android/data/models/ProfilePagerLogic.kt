package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

/**
 * Pages one profile type of the profile store (written from its caller, MelbeLixViewModel): init sets the
 * type, refresh loads its first page, loadMoreProfilesOfType the next.
 */
class ProfilePagerLogic(private val profileRepo: ProfileDataSource) {
    private lateinit var profileType: ProfileTypeConstants

    fun init(profileType: ProfileTypeConstants) {
        this.profileType = profileType
    }

    fun refresh() = profileRepo.refresh(profileType)

    fun loadMoreProfilesOfType() = profileRepo.loadNextPage(profileType)

    fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>> = profileRepo.observeProfileList(profileType)
}
