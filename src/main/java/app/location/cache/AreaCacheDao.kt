/*
 * Declares the String-keyed DAO contract for caching lists of Article.
 */
package app.location.cache

import data.list.ListDataSource
import peldetor.Article

interface AreaCacheDao : ListDataSource<Article, String>
