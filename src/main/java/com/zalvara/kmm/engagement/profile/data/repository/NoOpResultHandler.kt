/*
 * Provides a function object that takes a profile list response and ignores it, with invoke
 * forwarding to onResult.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse

private object NoOpResultHandler : (ProfileListResponse) -> Unit {
    override fun invoke(response: ProfileListResponse) = onResult(response)
    fun onResult(response: ProfileListResponse) = Unit
}
