/*
 * Keeps, per profile type, the last pagination record, a derived list size and a StateFlow of the
 * load result, so list screens can build page requests and watch loading state. Pages and sizes
 * live in two parallel sets of maps, plain and refined. The refined flag for a type picks which
 * set every read and write uses, so setRefined switches views without discarding the other set.
 * Response holders are shared by both modes.
 */
package app.engagement

import app.engagement.model.MatchesPagination
import app.engagement.model.ProfilePageRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.logout2.SessionLogout
import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlin.math.min

object PageState : SessionLogout {
    private val pages: MutableMap<ProfileTypeConstants, MatchesPagination> by lazy { mutableMapOf() }
    private val refinedPages: MutableMap<ProfileTypeConstants, MatchesPagination> by lazy { mutableMapOf() }
    private val responses: MutableMap<ProfileTypeConstants, MutableStateFlow<Resource2<Unit>>> by lazy { mutableMapOf() }
    private val sizes: MutableMap<ProfileTypeConstants, Int> by lazy { mutableMapOf() }
    private val refinedSizes: MutableMap<ProfileTypeConstants, Int> by lazy { mutableMapOf() }
    private val refinedFlags: MutableMap<ProfileTypeConstants, Boolean> by lazy { mutableMapOf() }

    /**
     * Routes to refinedPages while the type's refined flag is set; sizesFor follows the same rule.
     */
    private fun pagesFor(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, MatchesPagination> =
        if (isRefined(profileType)) refinedPages else pages

    private fun sizesFor(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, Int> =
        if (isRefined(profileType)) refinedSizes else sizes

    /**
     * Drops the type from both page maps whatever the flag; stored sizes stay.
     */
    private fun clearPages(profileType: ProfileTypeConstants) {
        pages.remove(profileType)
        refinedPages.remove(profileType)
    }

    fun getSize(profileType: ProfileTypeConstants): Int? {
        return sizesFor(profileType)[profileType]
    }

    fun getSizeOrDefault(profileType: ProfileTypeConstants, listSize: Int): Int {
        return sizesFor(profileType)[profileType] ?: listSize
    }
    /**
     * Reuses the stored key with a caller-chosen start; null until page data is stored.
     */
    fun getPageRequest(profileType: ProfileTypeConstants, pageNumber: Int): ProfilePageRequest? {
        return pagesFor(profileType)[profileType]?.let { ProfilePageRequest(key = it.key, start = pageNumber) }
    }

    fun getResponse(profileType: ProfileTypeConstants): Resource2<Unit> =
        responses[profileType]?.value ?: Success(Unit)

    fun getState(profileType: ProfileTypeConstants): State {
        return responses[profileType]?.value?.state ?: State.SUCCESS
    }

    /**
     * Example: page 2 with pageCount 3 gives true; page 3 of 3 gives false, as does a type with no
     * data.
     */
    fun hasMorePages(profileType: ProfileTypeConstants): Boolean {
        val pageData = pagesFor(profileType)[profileType]
        return pageData != null && pageData.page < pageData.pageCount
    }

    /**
     * Stored page 3 answers true for 1, 2 and 3.
     */
    fun hasPage(profileType: ProfileTypeConstants, pageNumber: Int): Boolean {
        val pageData = pagesFor(profileType)[profileType]
        return pageData != null && pageData.page >= pageNumber
    }

    fun isRefined(profileType: ProfileTypeConstants): Boolean =
        refinedFlags[profileType] ?: false

    /**
     * After resetPageData this asks for page 1.
     */
    fun getNextPageRequest(profileType: ProfileTypeConstants): ProfilePageRequest? {
        return pagesFor(profileType)[profileType]?.let { ProfilePageRequest(key = it.key, start = it.page + 1) }
    }

    fun setPageData(profileType: ProfileTypeConstants, pageData: MatchesPagination) {
        // A non-positive limit means the whole total count is used as the size
        val size = if (pageData.limit <= 0) pageData.totalCount else min(pageData.limit, pageData.totalCount)
        pagesFor(profileType)[profileType] = pageData
        sizesFor(profileType)[profileType] = size
    }

    fun reset(profileType: ProfileTypeConstants) {
        clearPages(profileType)
        // Only an existing holder is reset; none is created here.
        responses[profileType]?.value = Success(Unit)

    }

    fun resetPageData(profileType: ProfileTypeConstants) {
        val existingPageData = pagesFor(profileType)[profileType]
        if(existingPageData != null) {
            // Keeps key and counts but rewinds page, so hasMorePages turns true again when
            // pageCount is above zero.
            val newPageData = existingPageData.copy(page = 0)
            pagesFor(profileType)[profileType] = newPageData
        }
    }

    fun setRefined(profileType: ProfileTypeConstants, refined: Boolean = true) {
        refinedFlags[profileType] = refined
        if(!refined) {
            // Creates a Success holder through setResponse if none exists; an existing holder
            // keeps its value.
            setResponse(profileType, getResponse(profileType))
        }
    }

    fun getOrCreateResponseHolder(profileType: ProfileTypeConstants): StateFlow<Resource2<Unit>> {
        // Inserts a holder starting at Success, then recurses once to return it from the map.
        return responses[profileType] ?: run {
            responses[profileType] = MutableStateFlow(Success(Unit))
            getOrCreateResponseHolder(profileType)
        }
    }

    fun setResponse(profileType: ProfileTypeConstants, response: Resource2<Unit>) {
        val holder = responses[profileType]
        if (holder != null) {
            holder.value = response
        } else {
            // The recursive call now finds the holder and takes the first branch.
            getOrCreateResponseHolder(profileType)
            setResponse(profileType,response)
        }
    }
    override fun logout() {
        pages.clear()
        refinedPages.clear()
        responses.clear()
        sizes.clear()
        refinedSizes.clear()
        refinedFlags.clear()
    }

    /**
     * Returns 0 when the active mode has no page data, the same page value resetPageData sets.
     */
    fun getPage(profileType: ProfileTypeConstants): Int {
        return pagesFor(profileType)[profileType]?.page ?: 0
    }
}
