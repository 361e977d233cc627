/*
 * Loads notification pages for the logged-in member through NotificationApi and converts each
 * entry with toNotificationPayload. loadFirstPage also saves the reported total count, which
 * isPageAvailable reads back, so page checks only work after a first-page load; loadPage leaves
 * the saved total unchanged. Without a member login, both loaders return Unsuccessful 401 and make
 * no API call.
 */
package app.data.pages

import app.network.resource.Resource2
import app.network.resource.Unsuccessful
import app.prefs.LocalStorage
import app.session5.IMemberLoginProvider
import notification.mapper.toNotificationPayload
import notifications.data.NotificationApi
import notifications.data.model.ProfileNotificationData

class PageRepositoryImpl(
    private val api: NotificationApi,
    private val memberLoginProvider: IMemberLoginProvider,
    private val localStorage: LocalStorage,
) : PageRepository {

    private val totalCountKey = "total_count"

    override suspend fun loadFirstPage(): Resource2<List<ProfileNotificationData>> =
        memberLoginProvider.memberLogin?.let { memberLogin ->
            api.getNotificationListing(memberLogin = memberLogin)
                .map {
                    localStorage.putInt2(totalCountKey, it.data.totalCount)
                    it.data.notificationsData.data.map { toNotificationPayload(it) }
                }
        } ?: Unsuccessful(
            code = 401,
            message = "Member Not found",
        )

    override suspend fun loadPage(page: String): Resource2<List<ProfileNotificationData>> =
        memberLoginProvider.memberLogin?.let { memberLogin ->
            api.getNotificationListing(
                memberLogin = memberLogin,
                page = page,
            ).map {
                it.data.notificationsData.data.map { toNotificationPayload(it) }
            }
        } ?: Unsuccessful(
            code = 401,
            message = "Member Not found",
        )


    /**
     * For a stored total of 45, 45 / 20 is 2, plus 1 for the remainder, which gives 3 pages, so
     * pages 1 to 3 return true and page 4 returns false.
     */
    override suspend fun isPageAvailable(pageNumber: Int): Boolean {
        // With no stored total the count is 0, so only page numbers of 0 or less pass.
        val totalcount = localStorage.getInt(totalCountKey) ?: 0
        // 20 items per page; a partial last page still counts as a page
        return (pageNumber) <= totalcount / 20 + if (totalcount % 20 == 0) 0 else 1
    }
}
