/*
 * Converts a possibly null CountResponseModelV2 into a BatchCountResponse holding thirteen values.
 */
package home.counts

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseModelV2
import count.batch.BatchCountResponse

/**
 * Every access is a safe call, so a null receiver or a missing section yields null for that value.
 */
fun CountResponseModelV2?.toCountsModel(): BatchCountResponse {
    // Arguments are positional and must keep the constructor's order; blocked and ignored read
    // data, not search.
    return BatchCountResponse(
            this?.broaderUnviewed?.search?.count,
            this?.broaderViewed?.search?.count,
            this?.discoveryNewlyJoinedUnviewed?.search?.count,
            this?.discoveryRecentVisitorsUnviewed?.search?.count,
            this?.invitations,
            this?.nearMe?.search?.count,
            this?.preferred?.search?.count,
            this?.recentlyJoined?.search?.count,
            this?.shortlist?.search?.count,
            this?.recentlyViewed?.search?.count,
            this?.blocked?.data?.count,
            this?.ignored?.data?.count,
            this?.discoveryPremium?.search?.count
    )
}
