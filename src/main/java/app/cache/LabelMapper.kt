/*
 * Pairs Article with IxbeNorChildrenDaoModel rows: displayValue passes through as is, while the
 * value list becomes one joined value_ string and is split back on read.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorChildrenDaoModel
import peldetor.Article

object LabelMapper {
    fun Article.toEntity() =
        IxbeNorChildrenDaoModel(
            displayValue = displayValue,
            value_ = value.joinWith()
        )

    fun IxbeNorChildrenDaoModel.toModel() =
        Article(
            value = value_.splitToList(),
            displayValue = displayValue
        )
}
