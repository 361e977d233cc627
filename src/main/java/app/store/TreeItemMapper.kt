/*
 * Maps an industry nested row to an Article, splitting its stored joined value back into a list.
 */
package app.store

import app.filter.splitToList
import ixbenor.dao.IxbeNorIndustryNestedDaoModel
import peldetor.Article

fun IxbeNorIndustryNestedDaoModel.toItem(): Article = Article(
    value = value_.splitToList(),
    displayValue = displayValue,
)
