/*
 * Turns Article into IxbeNorRelationshipDaoModel and back, storing the value list as a single
 * joined value_ string and splitting it on load.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorRelationshipDaoModel
import peldetor.Article

object TagMapper {
    fun Article.toEntity() =
        IxbeNorRelationshipDaoModel(
            displayValue = displayValue,
            value_ = value.joinWith()
        )

    fun IxbeNorRelationshipDaoModel.toModel() =
        Article(
            value = value_.splitToList(),
            displayValue = displayValue
        )
}
