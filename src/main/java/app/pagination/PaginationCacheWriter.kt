/*
 * Listens for refine pagination changes and records each one twice. The first copy goes to the
 * injected ProfilePagingStore under the Android profile type, with the paginator mapped by
 * PaginatorMapper. The second goes to the PageState object as MatchesPagination. Both places mark
 * the type refined.
 */
package app.pagination

import app.chat.labels.ProfilePagingStore
import app.engagement.PageState
import app.engagement.model.MatchesPagination
import app.profile.refine.ProfileRefineListener
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import profile.typemap.PaginatorMapper
import profile.typemap.toAndroidProfileType

class PaginationCacheWriter(
    private val pageRepository: ProfilePagingStore
) : ProfileRefineListener {

    /**
     * paginator.totalCount fills both totalCount and totalRecords, so the two fields are always
     * equal.
     */
    private fun toPageInfo(paginator: Paginator): MatchesPagination {
        return MatchesPagination(
            key = paginator.key,
            page = paginator.page,
            limit = paginator.limitPerPage,
            totalCount = paginator.totalCount,
            totalRecords = paginator.totalCount,
        )
    }

    private fun savePagination(profileType: ProfileTypeConstants, paginator: Paginator) {
        PageState.setRefined(profileType, true)
        PageState.setPageData(profileType, toPageInfo(paginator))
    }

    /**
     * Writes the store first and then PageState, each marking the type refined before storing its
     * page data.
     */
    override fun onPaginationChanged(profileType: ProfileTypeConstants, paginator: Paginator) {
        pageRepository.setRefined(profileType.toAndroidProfileType(), true)
        pageRepository.storePaginator(
            profileType.toAndroidProfileType(),
            PaginatorMapper.map(paginator)
        )
        savePagination(profileType, paginator)
    }
}
