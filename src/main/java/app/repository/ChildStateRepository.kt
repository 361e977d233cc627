/*
 * Article list source keyed by String that also fetches child states by parent value.
 */
package app.repository

import data.list.ListDataSource
import peldetor.Article

interface ChildStateRepository : ListDataSource<Article, String> {
    suspend fun getChildStates(parentValue: String): List<Article>
}
