/*
 * Fetches one page of notification listings for a member, starting from page "1" by default.
 */
package notifications.data

import app.notifications.NotificationProfileListingNetworkModel
import app.network.resource.Resource2

interface NotificationApi {
    suspend fun getNotificationListing(
        memberLogin: String,
        page: String = "1",
    ): Resource2<NotificationProfileListingNetworkModel>
}
