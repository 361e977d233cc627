/*
 * Response model that carries nullable counts for several listing categories, plus an Invitations
 * object.
 */
package count.batch

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations

/**
 * Every field is nullable, so callers must handle null rather than treating a missing count as
 * zero.
 */
data class BatchCountResponse(
    val broaderUnviewed: Int?,
    val broaderViewed: Int?,
    val discoveryNewlyJoinedUnviewed: Int?,
    val discoveryRecentVisitorsUnviewed: Int?,
    val invitations: Invitations?,
    val nearMe: Int?,
    val preferred: Int?,
    val recentlyJoined: Int?,
    val shortlist: Int?,
    val recentlyViewed: Int?,
    val blocked: Int?,
    val ignored: Int?,
    val discoveryPremium: Int?
    )
