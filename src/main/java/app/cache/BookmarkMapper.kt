package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorPhotographModel
import peldetor.Article

/**
 * Named apart from Article.toRow, which returns a different row type.
 */
fun Article.toPhotographRow(): IxbeNorPhotographModel = IxbeNorPhotographModel(
    display_value = displayValue,
    value_        = value.joinWith(),
)

fun IxbeNorPhotographModel.toModel(): Article = Article(
    value        = value_.splitToList(),
    displayValue = display_value,
)
