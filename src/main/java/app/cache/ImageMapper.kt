/*
 * Maps Article to the row type and back, flattening the value list into the single value_ column
 * with joinWith and restoring it with splitToList.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorWorkingWithDaoModel
import peldetor.Article

object ImageMapper {
    fun Article.toEntity() =
        IxbeNorWorkingWithDaoModel(
            displayValue = displayValue,
            value_ = value.joinWith()
        )

    fun IxbeNorWorkingWithDaoModel.toModel() =
        Article(
            value = value_.splitToList(),
            displayValue = displayValue
        )
}
