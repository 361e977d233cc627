package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorDietModel
import peldetor.Article

object FileMapper {
    /**
     * Joins the value list into one stored column; toModel splits it back.
     */
    fun Article.toEntity() =
        IxbeNorDietModel(
            displayValue = displayValue,
            value = value.joinWith()
        )

    fun IxbeNorDietModel.toModel() =
        Article(
            value = value.splitToList(),
            displayValue = displayValue
        )
}
