/*
 * Maps Article to and from an IxbeNorAgeDaoModel row, joining the value list into value_ and
 * splitting it back on read.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorAgeDaoModel
import peldetor.Article

fun Article.toAgeRow(): IxbeNorAgeDaoModel = IxbeNorAgeDaoModel(
    displayValue = displayValue,
    value_        = value.joinWith(),
)

fun IxbeNorAgeDaoModel.toModel(): Article = Article(
    value        = value_.splitToList(),
    displayValue = displayValue,
)
