/*
 * Contract for sending a relationship request, either a Post with a message and a flag or a Put
 * with an action type, and getting back a payload of post data, metadata and action source.
 * Callers choose the sealed subtype.
 */
package app.relationship2

import app.engagement.request.DeleteRequestModel
import com.zalvara.kmm.engagement.callToAction.data.repository.model.types.ActionType
import com.zalvara.kmm.engagement.callToAction.domain.model.DeletedBy
import engagement.callToAction.state.Message
import engagement.metadata.ActionSource
import engagement.metadata.Metadata
import engagement.metadata.PostPayload
import tracking.events2.MetaKey

interface RelationshipUseCase {

    /**
     * Every request carries a metaKey; each subtype overrides it and passes the same value to the
     * base constructor.
     */
    sealed class RelationshipRequest(open val metaKey: MetaKey) {
        data class Post(
            val profileId: String,
            override val metaKey: MetaKey,
            val message: Message,
            val isAlneLix: Boolean
        ) : RelationshipRequest(metaKey)

        /**
         * Put adds an action type plus an optional deletedBy and delete request model, either of
         * which may be null.
         */
        data class Put(
            val profileId: String,
            override val metaKey: MetaKey,
            val message: Message,
            val actionType: ActionType,
            val deletedBy: DeletedBy?,
            val requestType: DeleteRequestModel?
        ) : RelationshipRequest(metaKey)
    }

    data class RelationshipPayload(
        val data: PostPayload,
        val metadata: Metadata,
        val message: ActionSource
    )

    suspend fun execute(requestDTO: RelationshipRequest): RelationshipPayload
}
