package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorResidencyStatusModel
import peldetor.Article

object NoteMapper2 {
    /**
     * The value list is kept as one joined string; toModel splits it back.
     */
    fun Article.toEntity() =
        IxbeNorResidencyStatusModel(
            displayValue = displayValue,
            value = value.joinWith()
        )

    fun IxbeNorResidencyStatusModel.toModel() =
        Article(
            value = value.splitToList(),
            displayValue = displayValue
        )
}
