/*
 * Looks up one stored profile's error values by id through the shared profile queries.
 */
package app.engagement.cache

import app.chat2.ErrorValuesDaoModel
import app.chat2.RelationshipCtaDao

class ProfileByIdRepository(
    private val profileDaoModelQueries: RelationshipCtaDao
) : ProfileRepositoryImpl(profileDaoModelQueries), ProfileLookupRepository {

    override suspend fun getProfileById(profileId: String): ErrorValuesDaoModel? {
        // Null when no row matches the id.
        return profileDaoModelQueries.getErrorValuesById(profileId).executeAsOneOrNull()
    }
}
