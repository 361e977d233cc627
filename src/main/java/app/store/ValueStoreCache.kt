/*
 * String-keyed Article source adding a children-by-parent listing and a non-suspending lookup of
 * one value.
 */
package app.store

import data.list.ListDataSource
import peldetor.Article

interface ValueStoreCache : ListDataSource<Article, String> {
    suspend fun listChildren(parentValue: String): List<Article>
    fun findValue(value: String, parentValue: String): Article?
}
