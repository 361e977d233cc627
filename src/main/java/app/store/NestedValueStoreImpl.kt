/*
 * Reads child Articles from the nested income-to table by parent value and maps each row through
 * toValue. refresh deletes every nested row and reloads nothing.
 */
package app.store

import ixbenor.dao.IncomeRangeToNestedDao
import peldetor.Article

class NestedValueStoreImpl (
    private val queries: IncomeRangeToNestedDao
) : ValueStoreCache {

    override suspend fun listChildren(parentValue: String): List<Article> {
        return queries.observeByParent(parentValue).executeAsList().map { it.toValue() }
    }

    /**
     * The same value fills two query parameters, and no matching row gives null.
     */
    override fun findValue(value: String, parentValue: String): Article? {
        return queries.observeExactInParent(
            parentValue,
            value,
            value
        ).executeAsOneOrNull()?.toValue()
    }

    override suspend fun refresh() {
        queries.deleteAll()
    }
}
