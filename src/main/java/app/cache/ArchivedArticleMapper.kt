/*
 * Maps Article to and from an IxbeNorMaritalStatusDaoModel row, copying displayValue as is and
 * packing the value list into value_ with joinWith, unpacked by splitToList.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorMaritalStatusDaoModel
import peldetor.Article

fun Article.toMaritalStatusRow(): IxbeNorMaritalStatusDaoModel = IxbeNorMaritalStatusDaoModel(
    displayValue = displayValue,
    value_        = value.joinWith(),
)

fun IxbeNorMaritalStatusDaoModel.toModel(): Article = Article(
    value        = value_.splitToList(),
    displayValue = displayValue,
)
