/*
 * Declares a suspending fetch of the pay page data as a Resource2.
 */
package app.alleza

import app.network.resource.Resource2
import com.zalvara.payments.data.api.model.PP2PageData

interface PayPageDataSource {
    suspend fun getPayPageData(): Resource2<PP2PageData>
}
