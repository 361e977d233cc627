/*
 * Reads and clears only the industry nested table, mapping its rows to Articles; group rows are
 * left in place.
 */
package app.store

import app.filter.splitToList
import ixbenor.dao.IndustryNestedDao
import peldetor.Article

/**
 * Database-backed repository for nested industry items.
 */
internal class ItemRepository(
    private val queries: IndustryNestedDao,
) : ValueChildStore {

    override suspend fun listChildren(parentValue: String): List<Article> =
        queries.observeByParent(parentValue).executeAsList().map { it.toItem() }

    override suspend fun loadItems(): List<Article> =
        queries.observeAll().executeAsList().map { it.toItem() }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * Returns null when no row matches; the stored joined value is split back into a list.
     */
    override fun getById(id: String): Article? =
        queries.observeExact(id, id).executeAsOneOrNull()?.let { Article(it.value_.splitToList(), it.displayValue) }
}
