package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorManglikDaoModel
import peldetor.Article

// Mapper for IxbeNorManglikDaoModel.
// joinWith()/splitToList() from app.filter convert the multi-value list to/from a single text column.
fun Article.toRow(): IxbeNorManglikDaoModel = IxbeNorManglikDaoModel(
    displayValue = displayValue,
    value_        = value.joinWith(),
)

/**
 * Inverse of toRow: the single text column is split back into the value list; displayValue copies
 * straight across.
 */
fun IxbeNorManglikDaoModel.toModel(): Article = Article(
    value        = value_.splitToList(),
    displayValue = displayValue,
)
