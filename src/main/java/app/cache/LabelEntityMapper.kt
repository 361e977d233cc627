package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorCurrencyModel
import peldetor.Article

object LabelEntityMapper {
    /**
     * Joins the value list into one column; toModel undoes this with splitToList.
     */
    fun Article.toEntity() =
        IxbeNorCurrencyModel(
            displayValue = displayValue,
            value = value.joinWith()
        )

    fun IxbeNorCurrencyModel.toModel() =
        Article(
            value = value.splitToList(),
            displayValue = displayValue
        )
}
