package app.alleza

import com.zalvara.payments.data.api.model.api_response.EmiDetails

/**
 * Loads EMI details, wrapped in a Resource2 result.
 */
interface EmiDetailsApi {
    suspend fun getEmiDetails(): app.network.resource.Resource2<EmiDetails>
}
