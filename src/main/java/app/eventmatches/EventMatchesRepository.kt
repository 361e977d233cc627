/*
 * Defines how to fetch an event's matches, first page and later pages, as Resource-wrapped
 * paginated member logins.
 */
package app.eventmatches

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList

interface EventMatchesRepository {

    suspend fun getEventMatches(eventId: String):Resource<PaginatedList<String?>>
    suspend fun getEventMatchesPage(eventId: String, page:Int):Resource<PaginatedList<String?>>
}
