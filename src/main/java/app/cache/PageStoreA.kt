/*
 * Fixes ListDataSource to Article items keyed by String; run only calls the inherited default.
 */
package app.cache

import data.list.ListDataSource
import peldetor.Article

interface PageStoreA : ListDataSource<Article, String> {
    override suspend fun run() {
        super.run()
    }
}
