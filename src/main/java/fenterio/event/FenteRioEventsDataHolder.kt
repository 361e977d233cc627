/*
 * Bundles event counts, a paginated list of FenteRioEventDataHolder items and a quota; the quota
 * is the only field that may be null.
 */
package fenterio.event

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.repo.profile.data.PaginatedList

data class FenteRioEventsDataHolder(
    val countsData: FenteRioEventCounts,
    val eventsListing: PaginatedList<FenteRioEventDataHolder>,
    val quota: FenteRioQuota?,
)
