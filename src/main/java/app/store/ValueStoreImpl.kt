package app.store

import ixbenor.dao.IncomeRangeFromNestedDao
import peldetor.Article

/**
 * Implementation of [ValueStore] backed by generated database queries.
 *
 * @param queries Queries for the child table.
 */
class ValueStoreImpl (
    private val queries: IncomeRangeFromNestedDao
) : ValueStore {

    /**
     * Returns an empty list when no child row has this parent key.
     */
    override suspend fun listChildren(parentValue: String): List<Article> {
        return queries.observeByParent(parentValue).executeAsList().map { it.toValue() }
    }

    /**
     * value is bound to two query parameters; null when no row matches.
     */
    override fun findValue(value: String, parentValue: String): Article? {
        return queries.observeExactInParent(
            parentValue,
            value,
            value
        ).executeAsOneOrNull()?.toValue()
    }

    /**
     * Clears only the child table.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }
}
