/*
 * Declares suspend calls to send a profile's photo status update tagged with a MetaKey, and to ask
 * whether a photo update is pending.
 */
package app.engagement.photostatus

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import kotlinx.serialization.json.JsonObject
import app.network.resource.Resource2
import tracking.MetaKey

/**
 * Repository for updating a profile's photo status.
 */
interface PhotoStatusRepository {
    /**
     * Returns the raw JsonObject response wrapped in Resource2.
     */
    suspend fun updatePhotoStatus(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey,
        updateStatus: Boolean
    ): Resource2<JsonObject>

    suspend fun isPhotoUpdatePending(): Boolean
}
