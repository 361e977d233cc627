/*
 * Wraps a fixed paginated list of string pairs as a function that ignores its Unit argument and
 * returns that list.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import pagination.model.PaginatedList2

private class UnitValueFunction(
    private val list: PaginatedList2<Pair<String, String>>,
) : (Unit) -> PaginatedList2<Pair<String, String>> {
    override fun invoke(unit: Unit): PaginatedList2<Pair<String, String>> =
        list
}
