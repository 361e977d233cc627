/*
 * Declares a suspending, parameterless fetch of EMIData wrapped in Resource2.
 */
package app.alleza

import com.zalvara.android.data.payment.EMIData

interface EmiDetailsApi {
    suspend fun getEmiDetails(): app.network.resource.Resource2<EMIData>
}
