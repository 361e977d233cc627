/*
 * Turns a stored nested row into an Article, splitting its joined value string back into a list.
 */
package app.store

import app.filter.splitToList
import ixbenor.dao.IxbeNorIncomeRangeToNestedDaoModel
import peldetor.Article

fun IxbeNorIncomeRangeToNestedDaoModel.toValue(): Article = Article(
    value = this.value_.splitToList(),
    displayValue = this.displayValue,
)
