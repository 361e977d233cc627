/*
 * Defines paged loading of profile notifications and a check for whether a given page number
 * exists.
 */
package app.data.pages

import app.network.resource.Resource2
import notifications.data.model.ProfileNotificationData

interface PageRepository {
    suspend fun loadFirstPage(): Resource2<List<ProfileNotificationData>>
    suspend fun loadPage(page: String): Resource2<List<ProfileNotificationData>>
    suspend fun isPageAvailable(pageNumber: Int): Boolean
}
