/*
 * Read contract for Articles grouped under parents: list parent wrappers, list one parent's
 * children, or find one value inside a parent.
 */
package app.store

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import data.list.ListDataSource
import peldetor.Article

interface DisplayValueStore : ListDataSource<Article, String> {
    suspend fun listDisplayValues(): List<ValueDisplayValueParentWrapper>
    suspend fun listChildren(parentValue: String): List<Article>
    fun findValue(value: String, parentValue: String): Article?
}
