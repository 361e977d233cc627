/*
 * String-keyed Article data source, adding a lookup of one parent's children.
 */
package app.store

import data.list.ListDataSource
import peldetor.Article

interface ValueChildStore : ListDataSource<Article, String> {
    suspend fun listChildren(parentValue: String): List<Article>
}
