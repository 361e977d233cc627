package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorChildrenModel
import peldetor.Article

object LabelMapper {
    /**
     * Joins the value list into a single column; toModel reverses it with splitToList.
     */
    fun Article.toEntity() =
        IxbeNorChildrenModel(
            displayValue = displayValue,
            value = value.joinWith()
        )

    fun IxbeNorChildrenModel.toModel() =
        Article(
            value = value.splitToList(),
            displayValue = displayValue
        )
}
