/*
 * Hides name verification behind a suspend call that reports success or failure as an ApiResult
 * instead of throwing.
 */
package com.zalvara.android.feature.rog.invalid_name.data.network

import app.user.model.UpdateNameResponse
import app.result.ApiResult

interface NameVerificationRepository {
    suspend fun verifyName(
        firstName: String,
        lastName: String,
        randomKey: String,
        abcToken: String
    ): ApiResult<UpdateNameResponse>
}
