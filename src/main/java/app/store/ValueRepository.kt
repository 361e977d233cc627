/*
 * Reads and clears the religion nested table. Rows come back as Articles with split values or,
 * through listDisplayValues, as wrappers that keep the raw stored strings.
 */
package app.store

import app.filter.splitToList
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import ixbenor.dao.ReligionNestedDao
import peldetor.Article

/**
 * Database-backed repository for nested religion items.
 *
 * [listChildren] returns only the entries whose parent is [parentValue].
 */
internal class ValueRepository(
    private val queries: ReligionNestedDao,
) : DisplayValueStore {

    /**
     * Unlike loadItems, the value stays in its joined form here and the parent value is kept.
     */
    override suspend fun listDisplayValues(): List<ValueDisplayValueParentWrapper> =
        queries.observeAll().executeAsList().map { it.toValueWrapper() }

    override suspend fun listChildren(parentValue: String): List<Article> =
        queries.observeByParent(parentValue).executeAsList().map { it.toItem() }

    override suspend fun loadItems(): List<Article> =
        queries.observeAll().executeAsList().map { it.toItem() }

    /**
     * The parent value goes first, then the value twice; null comes back when no row in that
     * parent matches.
     */
    override fun findValue(value: String, parentValue: String): Article? =
        queries.observeExactInParent(parentValue, value, value).executeAsOneOrNull()
            ?.let { it.toItem() }

    /**
     * Only the nested rows are removed; religion root rows are not touched here.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }

    override fun getById(id: String): Article? =
        queries.observeExact(id, id).executeAsOneOrNull()?.let { Article(it.value_.splitToList(), it.displayValue) }
}
