/*
 * Contract for loading commerce ad banners, which come back wrapped in a Resource2 result.
 */
package app.commerce.fetch

import advertisement.AdBanner
import app.network.Resource2

interface AdBannerApi {
	suspend fun fetchCommerceItems(): Resource2<List<AdBanner>>
}
