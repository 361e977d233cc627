package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorAgeModel
import peldetor.Article

/**
 * Separate name avoids clashing with Article.toRow in this package.
 */
fun Article.toAgeRow(): IxbeNorAgeModel = IxbeNorAgeModel(
    display_value = displayValue,
    value_        = value.joinWith(),
)

fun IxbeNorAgeModel.toModel(): Article = Article(
    value        = value_.splitToList(),
    displayValue = display_value,
)
