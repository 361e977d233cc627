/*
 * Provides a function object that accepts a profile list response and discards it, returning Unit
 * through onResponse.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse

private object NoOpResponseHandler : (ProfileListResponse) -> Unit {
    override fun invoke(response: ProfileListResponse) = onResponse(response)
    fun onResponse(response: ProfileListResponse) = Unit
}
