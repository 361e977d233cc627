/*
 * Translates between Article and IxbeNorCurrencyDaoModel rows, joining the value list into one
 * value_ string on write and splitting it back on read.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorCurrencyDaoModel
import peldetor.Article

object LabelEntityMapper {
    fun Article.toEntity() =
        IxbeNorCurrencyDaoModel(
            displayValue = displayValue,
            value_ = value.joinWith()
        )

    fun IxbeNorCurrencyDaoModel.toModel() =
        Article(
            value = value_.splitToList(),
            displayValue = displayValue
        )
}
