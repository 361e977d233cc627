/*
 * Declares a suspend lookup of short code data for a given version, returning a DataWrapper inside
 * Resource2.
 */
package app.shortcode

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import shortcode.network.model.ShortCodeData

interface ShortCodeApi {
    suspend fun lookupShortCode(shortCodeVersion: String): Resource2<DataWrapper<ShortCodeData>>
}
