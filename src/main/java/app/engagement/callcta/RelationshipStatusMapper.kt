package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/** Maps a profile's raw relationship status to [RelationshipStatus]; written from its implementation RelationshipStatusResolver. */
interface RelationshipStatusMapper {
    suspend fun resolve(status: String, isSelf: Boolean): RelationshipStatus
}
