package profile.typemap

import com.zalvara.android.feature.profile.detail.data.Paginator

/**
 * The refine's paginator as the profile paging store keeps it (in no file: written from its one caller,
 * PaginationCacheWriter): the key, page and total as they are, the page limit from its limit per page.
 */
object PaginatorMapper {
    fun map(paginator: com.zalvara.kmm.engagement.refine.data.repository.model.Paginator) =
        Paginator(paginator.key, paginator.page, paginator.limitPerPage, paginator.totalCount)
}
