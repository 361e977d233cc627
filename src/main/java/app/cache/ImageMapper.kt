package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorWorkingWithModel
import peldetor.Article

object ImageMapper {
    /**
     * The list in value is joined into one column; toModel splits it back.
     */
    fun Article.toEntity() =
        IxbeNorWorkingWithModel(
            displayValue = displayValue,
            value = value.joinWith()
        )

    fun IxbeNorWorkingWithModel.toModel() =
        Article(
            value = value.splitToList(),
            displayValue = displayValue
        )
}
