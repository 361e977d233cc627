package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorRelationshipModel
import peldetor.Article

object TagMapper {
    /**
     * The value list is stored as one joined column; toModel splits it back.
     */
    fun Article.toEntity() =
        IxbeNorRelationshipModel(
            displayValue = displayValue,
            value = value.joinWith()
        )

    fun IxbeNorRelationshipModel.toModel() =
        Article(
            value = value.splitToList(),
            displayValue = displayValue
        )
}
