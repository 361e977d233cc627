package repository.factory

import app.chat.labels.ProfileTypeDao
import app.profile.listing.ProfileListing

/** The profiles' listings over the Room profile types (RepositoryFactory makes it; ChatRequestProcessor records a chat's recipient). */
class ProfileTypeRepository(private val dao: ProfileTypeDao) {
    fun saveRecentListing(listing: ProfileListing) = dao.saveDtos(listOf(listing))
}
