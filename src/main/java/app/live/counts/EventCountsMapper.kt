/*
 * Converts between a list of per-type count rows and one counts object with upcoming, attending,
 * past and future fields. Rows are matched by comparing their eventType with the four
 * FenteRioEventType values. toDaoModels emits one row per field in a fixed order, and
 * fromDaoModels is a receiver form of toEventCounts.
 */
package app.live.counts

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType

fun toEventCounts(eventTypes: List<FenteRioEventTypeDaoModel>): FenteRioEventCounts {
    // Starts from all zeros, so a type missing from the list stays 0, and rows of any other type
    // are skipped. If a type appears twice, the later row wins: Upcoming rows of 3 then 5 give
    // upcoming = 5.
    return eventTypes.fold(FenteRioEventCounts(0, 0, 0, 0)) { acc, model ->
        val type = model?.eventType

        when {
            type == FenteRioEventType.Upcoming.value ->
                acc.copy(upcoming = model.count)

            type == FenteRioEventType.Confirmed.value ->
                acc.copy(attending = model.count)

            type == FenteRioEventType.Completed.value ->
                acc.copy(past = model.count)

            type == FenteRioEventType.Future.value ->
                acc.copy(future = model.count)

            else ->
                acc
        }
    }
}

fun FenteRioEventCounts.toDaoModels(): List<FenteRioEventTypeDaoModel> {
    return listOf(
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Upcoming.value,
            count = this.upcoming
        ),
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Confirmed.value,
            count = this.attending
        ),
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Completed.value,
            count = this.past
        ),
        FenteRioEventTypeDaoModel(
            eventType = FenteRioEventType.Future.value,
            count = this.future
        )
    )
}

fun List<FenteRioEventTypeDaoModel>.fromDaoModels(): FenteRioEventCounts {
    return toEventCounts(this)
}
