/*
 * Article list source keyed by String that also fetches children by parent value.
 */
package app.repository

import data.list.ListDataSource
import peldetor.Article

interface ChildRepository : ListDataSource<Article, String> {
    suspend fun getChildren(parentValue: String): List<Article>
}
