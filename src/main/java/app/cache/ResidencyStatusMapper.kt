/*
 * Converts Article to IxbeNorResidencyStatusDaoModel and back; the value list is stored as one
 * joinWith string in value_ and rebuilt by splitToList when read.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorResidencyStatusDaoModel
import peldetor.Article

object ResidencyStatusMapper {
    fun Article.toEntity() =
        IxbeNorResidencyStatusDaoModel(
            displayValue = displayValue,
            value_ = value.joinWith()
        )

    fun IxbeNorResidencyStatusDaoModel.toModel() =
        Article(
            value = value_.splitToList(),
            displayValue = displayValue
        )
}
