/*
 * Contract for a suspending relationship request that takes a RequestDTO and TrackingParams and
 * yields an AllowChatResult, plus a separate reset.
 */
package app.relationship.request

import com.zalvara.android.data.models.relationship.ACTIONS
import di.factories.TrackingParams
import chat.allowchat.AllowChatResult

interface RelationshipRequestHandler {

    /**
     * Both callbacks default to null, so callers may omit either one.
     */
    suspend fun relationshipRequest(
        requestDTO: RequestDTO,
        prinoVan: TrackingParams,
        nsfwImageCallback: (() -> Unit)? = null,
        onRelationshipAction: ((action: ACTIONS) -> Unit)? = null
    ): AllowChatResult
    fun reset()
}
