/*
 * Stores IncomeOption groups in the income-from parent and nested tables. Each group becomes one
 * parent row holding its display value and joined value. Each of its items becomes one nested row
 * holding the item's display value, the item's joined value and the group's joined value, which
 * ties the child to its parent. Lists are flattened with joinWith before storage, and the nested
 * rows are read back through splitToList.
 */
package app.store

import app.filter.joinWith
import ixbenor.dao.IncomeRangeFromDao
import ixbenor.dao.IncomeRangeFromNestedDao
import ixbenor.dao.IxbeNorIncomeRangeFromDaoModel
import ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel
import peldetor.IncomeOption

/**
 * Implementation of [ValueGroupStore] backed by generated database queries.
 *
 * @param queries Queries for the parent table.
 * @param queriesNested Queries for the child table.
 */
class ValueGroupDatabaseStore constructor(
    private val queries: IncomeRangeFromDao,
    private val queriesNested: IncomeRangeFromNestedDao
) : ValueGroupStore {

    override suspend fun replaceAll(items: List<IncomeOption>) {
        // Both deletes and all inserts run in one transaction block, so the tables are rebuilt
        // from scratch on every call; an empty list clears them.
        this@ValueGroupDatabaseStore.queries.transaction {
            this@ValueGroupDatabaseStore.queries.deleteAll()
            this@ValueGroupDatabaseStore.queriesNested.deleteAll()
            items.forEach { group ->
                this@ValueGroupDatabaseStore.queries.insert(
                    IxbeNorIncomeRangeFromDaoModel(
                        group.displayValue,
                        group.value.joinWith(),
                    )
                )
                // One nested row per item, keyed by the group's joined value; a group with no
                // items yields only its parent row.
                group.list.forEach { item ->
                    this@ValueGroupDatabaseStore.queriesNested.insert(
                        IxbeNorIncomeRangeFromNestedDaoModel(
                            item.displayValue,
                            item.value.joinWith(),
                            group.value.joinWith()
                        )
                    )
                }

            }
        }
    }

    /**
     * Clears both tables outside any transaction and writes nothing back.
     */
    override suspend fun refresh() {
        this.queries.deleteAll()
        this.queriesNested.deleteAll()
    }
}
