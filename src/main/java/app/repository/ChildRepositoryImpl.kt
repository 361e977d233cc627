/*
 * Serves district Articles from the district table queries, mapping each row with toChild. refresh
 * only deletes every district row and fetches nothing back.
 */
package app.repository

import database.PartnerPreferenceDistrictQueries
import peldetor.Article

internal class ChildRepositoryImpl(
    private val queries: PartnerPreferenceDistrictQueries
) : ChildRepository {

    override suspend fun loadItems(): List<Article> =
        queries.selectAll().executeAsList().map { it.toChild() }

    override suspend fun getChildren(parentValue: String): List<Article> =
        queries.selectAllListForParent(parentValue).executeAsList().map { it.toChild() }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * The id fills both query parameters; no match yields null, and several matches make
     * executeAsOneOrNull throw.
     */
    override fun getById(id: String): Article? =
        queries.selectForValue(id, id).executeAsOneOrNull()?.toChild()
}
