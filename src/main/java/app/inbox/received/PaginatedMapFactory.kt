/*
 * Each call creates a new, empty mutable map from profile type to its page of list items, so no
 * two callers share one map.
 */
package app.inbox.received

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import app.matches.listing.ListItem

object PaginatedMapFactory : () -> (MutableMap<ProfileTypeConstants, PaginatedList<ListItem>>) {
    override fun invoke(): MutableMap<ProfileTypeConstants, PaginatedList<ListItem>> = mutableMapOf()
}
