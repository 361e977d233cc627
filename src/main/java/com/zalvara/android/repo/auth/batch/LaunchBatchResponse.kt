/*
 * Pairs the login update result, wrapped as GenericData<AuthData>, with the AppLaunchData batch
 * payload.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.soa_api.base.GenericData

data class LaunchBatchResponse(val updateLogin : GenericData<AuthData>, val batch : AppLaunchData)
