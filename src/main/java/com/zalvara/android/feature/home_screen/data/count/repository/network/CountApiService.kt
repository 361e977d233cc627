/*
 * Declares the one suspend call that turns a batch count request builder into an ApiResult holding
 * a BatchCountResponse.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import app.result.ApiResult
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import count.batch.BatchCountResponse

interface CountApiService {

    suspend fun fetchCounts(request: BatchCountRequestBuilder): ApiResult<BatchCountResponse>

}
