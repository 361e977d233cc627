/*
 * Stores IncomeOption groups in two income-to tables: one parent row per group, and one nested row
 * per child item that also stores the group's joined value as its parent key. replaceAll rewrites
 * both tables inside queries.transaction, while refresh only clears them.
 */
package app.store

import app.filter.joinWith
import ixbenor.dao.IncomeRangeToDao
import ixbenor.dao.IncomeRangeToNestedDao
import ixbenor.dao.IxbeNorIncomeRangeToDaoModel
import ixbenor.dao.IxbeNorIncomeRangeToNestedDaoModel
import peldetor.IncomeOption

class ValueGroupCacheImpl constructor(
    private val queries: IncomeRangeToDao,
    private val queriesNested: IncomeRangeToNestedDao
) : ValueGroupCache {

    override suspend fun replaceAll(items: List<IncomeOption>) {
        // Deletes run first, so afterwards the tables hold exactly the given items; an empty list
        // leaves both tables empty.
        this@ValueGroupCacheImpl.queries.transaction {
            this@ValueGroupCacheImpl.queries.deleteAll()
            this@ValueGroupCacheImpl.queriesNested.deleteAll()
            items.forEach { group ->
                this@ValueGroupCacheImpl.queries.insert(
                    IxbeNorIncomeRangeToDaoModel(
                        group.displayValue,
                        group.value.joinWith(),
                    )
                )
                // Example: a group with two items yields one parent row and two nested rows, each
                // carrying group.value.joinWith().
                group.list.forEach { item ->
                    this@ValueGroupCacheImpl.queriesNested.insert(
                        IxbeNorIncomeRangeToNestedDaoModel(
                            item.displayValue,
                            item.value.joinWith(),
                            group.value.joinWith()
                        )
                    )
                }

            }
        }
    }

    override suspend fun refresh() {
        this.queries.deleteAll()
        this.queriesNested.deleteAll()
    }
}
