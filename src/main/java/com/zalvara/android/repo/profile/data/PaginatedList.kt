/*
 * A loaded set of items plus the total available, used to decide whether more pages remain.
 */
package com.zalvara.android.repo.profile.data

data class PaginatedList<T>(
    val data: List<T>,
    val totalItemsAvailable: Int = 0
) {
    /**
     * For example, 20 loaded of 50 gives true; the default total of 0 always gives false.
     */
    val moreAvailable get() = totalItemsLoaded < totalItemsAvailable

    val totalItemsLoaded get() = data.size
}

/**
 * Keeps the original total, so moreAvailable is unchanged after mapping.
 */
fun <FromType, ToType> PaginatedList<FromType>.map(block: (FromType) -> ToType): PaginatedList<ToType> {
    return PaginatedList(data.map(block), this.totalItemsAvailable)
}
