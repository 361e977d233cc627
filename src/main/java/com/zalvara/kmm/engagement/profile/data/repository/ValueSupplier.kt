/*
 * Wraps a fixed paginated list of string pairs as a no-argument function that always returns that
 * same list.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import pagination.model.PaginatedList2

private class ValueSupplier(
    private val list: PaginatedList2<Pair<String, String>>,
) : () -> PaginatedList2<Pair<String, String>> {
    override fun invoke(): PaginatedList2<Pair<String, String>> =
        list
}
