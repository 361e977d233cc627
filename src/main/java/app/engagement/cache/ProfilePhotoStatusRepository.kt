/*
 * Reads and writes a profile's photo status through its own query object, while the base
 * repository receives the shared profile queries.
 */
package app.engagement.cache

import app.chat2.ProfilePhotoStatusDao
import app.chat2.RelationshipCtaDao

class ProfilePhotoStatusRepository(
    profileDaoModelQueries: RelationshipCtaDao,
    private val profilePhotoStatusQueries: ProfilePhotoStatusDao
) : ProfileRepositoryImpl(profileDaoModelQueries), ProfileActionRepository {

    override suspend fun getPhotoStatus(profileId: String): String? {
        // Null when no row exists for the id, and SQLDelight's executeAsOneOrNull throws if
        // several rows match.
        return profilePhotoStatusQueries.observePhotoStatus(profileId).executeAsOneOrNull()
    }

    override suspend fun updatePhotoStatus(
        photoDetailsStatus: String,
        photoDetailsDisplayStatus: String,
        profileId: String
    ) {
        // Arguments pass through in the order the query takes them: both statuses, then the
        // profile id.
        profilePhotoStatusQueries.updatePhotoStatus(
            photoDetailsStatus,
            photoDetailsDisplayStatus,
            profileId
        )
    }
}
