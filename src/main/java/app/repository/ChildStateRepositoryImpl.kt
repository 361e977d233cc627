/*
 * Serves state Articles from PartnerPreferenceDao queries, mapping each row with toChildState.
 * refresh only deletes every state row and fetches nothing back.
 */
package app.repository

import database.PartnerPreferenceDao
import peldetor.Article

internal class ChildStateRepositoryImpl(
    private val queries: PartnerPreferenceDao
) : ChildStateRepository {

    override suspend fun loadItems(): List<Article> =
        queries.selectAll().executeAsList().map { it.toChildState() }

    override suspend fun getChildStates(parentValue: String): List<Article> =
        queries.selectForParent(parentValue).executeAsList().map { it.toChildState() }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * The id fills both query parameters; no match yields null, and several matches make
     * executeAsOneOrNull throw.
     */
    override fun getById(id: String): Article? =
        queries.selectForValue(id, id).executeAsOneOrNull()?.toChildState()
}
