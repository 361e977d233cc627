/*
 * Converts Article to and from its stored row: the value list is joined into one value_ string and
 * split back on read, while displayValue passes through unchanged.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorDietDaoModel
import peldetor.Article

object FileMapper {
    fun Article.toEntity() =
        IxbeNorDietDaoModel(
            displayValue = displayValue,
            value_ = value.joinWith()
        )

    fun IxbeNorDietDaoModel.toModel() =
        Article(
            value = value_.splitToList(),
            displayValue = displayValue
        )
}
