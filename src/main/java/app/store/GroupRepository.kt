/*
 * Mirrors income-option groups into two industry tables and rebuilds them on read. replaceAll
 * wipes both tables and rewrites every group with its sub-items in one transaction. loadItems and
 * getById read a group row, then find its children by the exact joined string stored for that
 * group.
 */
package app.store

import app.filter.joinWith
import app.filter.splitToList
import ixbenor.dao.IndustryDao
import ixbenor.dao.IndustryNestedDao
import ixbenor.dao.IxbeNorIndustryDaoModel
import ixbenor.dao.IxbeNorIndustryNestedDaoModel
import peldetor.IncomeOption

/**
 * Database-backed repository for industry groups.
 *
 * Group values are stored joined into a single string; sub-items are stored in the nested
 * queries with the joined value of their group as parent value.
 */
internal class GroupRepository(
    private val queries: IndustryDao,
    private val queriesNested: IndustryNestedDao,
) : ValueGroupSync {

    override suspend fun replaceAll(items: List<IncomeOption>) {
        queries.transaction {
            // Both tables are emptied first, so children of groups missing from the new list do
            // not survive the rewrite.
            queries.deleteAll()
            queriesNested.deleteAll()
            items.forEach { item ->
                queries.insert(IxbeNorIndustryDaoModel(item.displayValue, item.value.joinWith()))
                // A group with an empty list gets no nested rows and reads back with an empty
                // list.
                item.list.forEach { sub ->
                    queriesNested.insert(
                        IxbeNorIndustryNestedDaoModel(
                            displayValue = sub.displayValue,
                            value_ = sub.value.joinWith(),
                            parentValue = item.value.joinWith()
                        )
                    )
                }
            }
        }
    }

    override suspend fun loadItems(): List<IncomeOption> = queries.observeAll()
        .executeAsList()
        .map { model ->
            val items = queriesNested.observeByParent(model.value_).executeAsList().map { it.toItem() }
            IncomeOption(value = model.value_.splitToList(), displayValue = model.displayValue, list = items)
        }

    override suspend fun refresh() {
        queries.deleteAll()
        queriesNested.deleteAll()
    }

    override fun getById(id: String): IncomeOption? {
        // Returns null when no group row matches; otherwise children are looked up by the row's
        // stored value, not by id.
        val model = queries.observeExact(id, id).executeAsOneOrNull() ?: return null
        val items = queriesNested.observeByParent(model.value_).executeAsList().map { it.toItem() }
        return IncomeOption(value = model.value_.splitToList(), displayValue = model.displayValue, list = items)
    }
}
