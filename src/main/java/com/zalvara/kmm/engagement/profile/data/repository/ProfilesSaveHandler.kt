/*
 * Provides a function that saves a list of profiles through the repository's profile DAO, blocking
 * the caller until the launched insert finishes.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

private class ProfilesSaveHandler(
    private val repo: ProfileRepositoryImpl
) : (List<Profile2>) -> Unit {
    override fun invoke(profiles: List<Profile2>) {
        runBlocking {
            launch { repo.profileDataDao.addAll(profiles) }
        }
    }
}
