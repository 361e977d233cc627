/*
 * Contract for reporting a page visit as a registration tracking event.
 */
package app.brilefen

import com.zalvara.kmm.core.data.network.model.DataWrapper
import app.network.resource.Resource2

interface RegEventTracker {
    suspend fun fetchPage(page: String): Resource2<DataWrapper<String>>
}
