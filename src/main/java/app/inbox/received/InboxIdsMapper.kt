/*
 * Turns a page of profile id strings into list items by wrapping each id in InboxProfileId, and
 * keeps the page's total count.
 */
package app.inbox.received

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.repo.profile.data.PaginatedList
import app.matches.listing.ListItem

object InboxIdsMapper : (Resource<PaginatedList<String>>) -> Resource<PaginatedList<ListItem>> {
    override fun invoke(resource: Resource<PaginatedList<String>>): Resource<PaginatedList<ListItem>> {
        // A null resource page gives an empty list and a total of 0, so a new page is still built.
        val profileIds = resource.data?.data?.map { InboxProfileId(it) } ?: emptyList()
        return resource.modifyData(PaginatedList(profileIds, resource.data?.totalItemsAvailable ?: 0))
    }
}
