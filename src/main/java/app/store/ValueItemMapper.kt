/*
 * Maps a religion nested row to an Article, splitting its stored joined value back into a list.
 */
package app.store

import app.filter.splitToList
import ixbenor.dao.IxbeNorReligionNestedDaoModel
import peldetor.Article

fun IxbeNorReligionNestedDaoModel.toItem(): Article = Article(
    value = value_.splitToList(),
    displayValue = displayValue,
)
