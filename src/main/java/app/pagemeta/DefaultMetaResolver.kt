/*
 * Builds Metadata for a MetaKey from a page request key, stored profile data and the current
 * entry-point label, each left empty when its source yields nothing.
 */
package app.pagemeta

import app.engagement.PageState
import app.engagement.cache.ProfileRepository
import engagement.metadata.Metadata
import tracking.events2.MetaKey

class DefaultMetaResolver(
    private val pageRepo: PageState,
    private val profileDataDao: ProfileRepository,
    private val entryPointHolder: LabelProvider // <- depends on the interface
) : MetaResolver {

    override suspend fun resolve(metaKey: MetaKey): Metadata {
        // Always reads page request 0; a null profile type or a missing request gives an empty
        // key.
        val key = metaKey.prinoVan.profileType
            ?.let { type -> pageRepo.getPageRequest(type, 0)?.key.orEmpty() } ?: ""

        val se = metaKey.profileId?.takeIf { it.isNotBlank() }?.let { pid ->
            profileDataDao.getProfileData(pid).orEmpty()
        } ?: ""

        val entryPoint = entryPointHolder.label.orEmpty()

        return Metadata(
            key = key,
            se = se,
            metaKey = metaKey.copy(entryPoint = entryPoint)
        )
    }
}
