/*
 * Declares a suspending, parameterless fetch of downtime messaging wrapped in Resource2.
 */
package app.alleza

import com.zalvara.payments.data.api.model.DownTimeMessaging

interface DownTimeMessagingApi {

    suspend fun getDownTimeMessaging(): app.network.resource.Resource2<DownTimeMessaging>
}
