/*
 * replaceAll rebuilds both religion tables inside one transaction. loadItems rebuilds each root
 * row together with the children whose parent value equals its stored string. refresh empties both
 * tables outside a transaction.
 */
package app.store

import app.filter.joinWith
import app.filter.splitToList
import ixbenor.dao.IxbeNorReligionDaoModel
import ixbenor.dao.IxbeNorReligionNestedDaoModel
import ixbenor.dao.ReligionDao
import ixbenor.dao.ReligionNestedDao
import peldetor.IncomeOption

/**
 * Database-backed repository for religion groups stored as a tree.
 *
 * Roots are stored in [queries], children in [queriesNested] with the joined value of their
 * root as parent value.
 */
internal class ValueTreeRepository(
    private val queries: ReligionDao,
    private val queriesNested: ReligionNestedDao,
) : ValueGroupRemote {

    override suspend fun replaceAll(items: List<IncomeOption>) = queries.transaction {
        queries.deleteAll()
        // Clearing both tables before inserting makes the new list fully replace the old one,
        // including children whose root is gone.
        queriesNested.deleteAll()
        items.forEach { item ->
            queries.insert(IxbeNorReligionDaoModel(item.displayValue, item.value.joinWith()))
            // Each child's parent value comes from the same item.value.joinWith() as its root row,
            // which is what lets loadItems match them.
            item.list.forEach { sub ->
                queriesNested.insert(
                    IxbeNorReligionNestedDaoModel(
                        displayValue = sub.displayValue,
                        value_ = sub.value.joinWith(),
                        parentValue = item.value.joinWith()
                    )
                )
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
}
