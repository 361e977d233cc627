package app.chat.labels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.LogoutHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PagingData
import com.evvitix.helpers.arch.Status

/**
 * Keeps paging and status per profile type. Paginators and counts live in two parallel sets, and
 * the refined flag picks which set is read or written.
 */
class ProfilePagingStore : LogoutHandler {
    private fun getSecondaryCounts(): MutableMap<ProfileTypeConstants, Int> = secondaryCounts
    private fun getSecondaryPaginators(): MutableMap<ProfileTypeConstants, Paginator> = secondaryPaginators
    private fun getRefinedFlags(): MutableMap<ProfileTypeConstants, Boolean> = refinedFlags
    private fun getResources() = resources

    /**
     * Drops the paginator from both sets whatever the refined flag is. Counts and refined flags
     * are kept.
     */
    private fun removePaginators(profileType: ProfileTypeConstants){
        getPrimaryPaginators().remove(profileType)
        getSecondaryPaginators().remove(profileType)
    }
    /**
     * Flipping the refined flag switches sets without clearing either, so the unrefined paging is
     * still there when refinement is turned off.
     */
    private fun countsFor(profileType: ProfileTypeConstants) = if (isRefined(profileType)) getSecondaryCounts() else getPrimaryCounts()
    private fun paginatorsFor(profileType: ProfileTypeConstants) = if (isRefined(profileType)) getSecondaryPaginators() else getPrimaryPaginators()
    private val primaryPaginators by lazy<MutableMap<ProfileTypeConstants, Paginator>> { mutableMapOf() }
    private fun getPrimaryPaginators() = primaryPaginators
    private val secondaryPaginators by lazy<MutableMap<ProfileTypeConstants, Paginator>> { mutableMapOf() }
    private val resources by lazy<MutableMap<ProfileTypeConstants, MutableLiveData<Resource<Void>>>> { mutableMapOf() }
    private val primaryCounts by lazy<MutableMap<ProfileTypeConstants, Int>> { mutableMapOf() }
    private fun getPrimaryCounts() = primaryCounts
    private val secondaryCounts by lazy<MutableMap<ProfileTypeConstants, Int>> { mutableMapOf() }
    private val refinedFlags by lazy<MutableMap<ProfileTypeConstants, Boolean>> { mutableMapOf() }

    fun pagingDataForPage(profileType: ProfileTypeConstants, pageNumber: Int): PagingData? {
        val pageData = paginatorsFor(profileType)[profileType]
        return pageData?.let { PagingData(pageData.key, pageNumber) }
    }

    fun getResourceValue(profileType: ProfileTypeConstants): Resource<Void>? {
        return getResources()[profileType]?.value
    }

    fun getStatus(profileType: ProfileTypeConstants): Status{
        // No LiveData, or no value posted yet, reads as SUCCESS.
        return getResources()[profileType]?.value?.status ?: Status.SUCCESS
    }

    fun getStatusOrNull(profileType: ProfileTypeConstants): Status?{
        return getResources()[profileType]?.value?.status
    }

    fun hasNextPage(profileType: ProfileTypeConstants) = paginatorsFor(profileType)[profileType]?.let { it.page < it.pageLimit } ?: false

    fun isPageReached(profileType: ProfileTypeConstants, pageNumber: Int) =
            paginatorsFor(profileType)[profileType]?.let { it.page >= pageNumber } ?: false

    fun isRefined(profileType: ProfileTypeConstants): Boolean {
        return getRefinedFlags()[profileType] ?: false
    }

    fun pagingDataForNextPage(profileType: ProfileTypeConstants): PagingData? {
        val pageData = paginatorsFor(profileType)[profileType]
        // Asks for the page after the stored one; a stored page 2 yields a request for page 3 with
        // the same key.
        return pageData?.let { PagingData(pageData.key, pageData.page + 1) }
    }

    fun storePaginator(profileType: ProfileTypeConstants, pageData: Paginator) {
        paginatorsFor(profileType)[profileType] = pageData
        countsFor(profileType)[profileType] = pageData.totalCount
    }

    fun resetState(profileType: ProfileTypeConstants) {
        removePaginators(profileType)
        // Posts only to an existing LiveData and never creates one.
        getResources()[profileType]?.postValue(Resource.success(null))
    }

    fun resetPaginator(profileType: ProfileTypeConstants) {
        // Keeps key and limits but rewinds to page 0, so the next request is page 1. Does nothing
        // if no paginator is stored.
        val retPagin = paginatorsFor(profileType)[profileType]?.copy(page = 0)
        retPagin?.let { paginatorsFor(profileType)[profileType] = it }
    }

    fun setRefined(profileType: ProfileTypeConstants, refined: Boolean = true) {
        getRefinedFlags()[profileType] = refined
        if (!refined){
            // Re-posts the current status so observers get a fresh emission after the switch. If
            // nothing was stored, this creates the LiveData and posts SUCCESS.
            postStatus(profileType, Resource(getStatus(profileType)))
        }
    }
    fun getTotalCount(profileType: ProfileTypeConstants, listSize: Int): Int{
        // Uses listSize when the active set has no stored count.
        return countsFor(profileType)[profileType] ?: listSize
    }

    fun setStatusIfAbsent(profileType: ProfileTypeConstants, status: Resource<Void>) {
        // postValue is delivered later on the main thread, so a status posted but not yet
        // dispatched still reads as absent here.
        val currentStatus = getStatusOrNull(profileType)
        if (currentStatus == null) {
            postStatus(profileType, status)
        }
    }

    fun getResultLiveData(profileType: ProfileTypeConstants): LiveData<Resource<Void>> {
        // Stores a new LiveData, then recurses once; the second call finds it and returns the
        // stored instance.
        return getResources()[profileType] ?: run {
            val data = MutableLiveData<Resource<Void>>()
            getResources()[profileType] = data
            getResultLiveData(profileType)

        }
    }

    fun postStatus(profileType: ProfileTypeConstants, response: Resource<Void>) {
        val liveData = getResources()[profileType]
        if (liveData != null) {
            liveData.postValue(response)
        } else {
            // Creates the LiveData so the recursive call takes the posting branch, which ends the
            // recursion after one level.
            getResultLiveData(profileType)
            // re-invoke postStatus, in order to persist the status
            postStatus(profileType, response)
        }
    }

    fun getPage(profileType: ProfileTypeConstants): Int = paginatorsFor(profileType)[profileType]?.page ?: 0

    override fun logout() {
        primaryPaginators.clear()
        resources.clear()
        primaryCounts.clear()
        secondaryPaginators.clear()
        secondaryCounts.clear()
        refinedFlags.clear()
    }
}
