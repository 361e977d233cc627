/*
 * Contract for sending one stoppage user action and getting back a typed API result instead of an
 * exception.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

import app.result.ApiResult

interface CalteBexDataSource {
  suspend fun sendStoppageAction(
      stoppageUserAction: StoppageUserAction
  ): ApiResult<CalteBexResponse>
}
