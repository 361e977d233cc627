/*
 * Maps Article to and from an IxbeNorPhotographDaoModel row, copying displayValue and storing the
 * value list in the single value_ field via joinWith and splitToList.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorPhotographDaoModel
import peldetor.Article

fun Article.toPhotographRow(): IxbeNorPhotographDaoModel = IxbeNorPhotographDaoModel(
    displayValue = displayValue,
    value_        = value.joinWith(),
)

fun IxbeNorPhotographDaoModel.toModel(): Article = Article(
    value        = value_.splitToList(),
    displayValue = displayValue,
)
