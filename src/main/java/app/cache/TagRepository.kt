/*
 * Adds nothing beyond a String-keyed ListDataSource over Article items.
 */
package app.cache

import data.list.ListDataSource
import peldetor.Article

interface TagRepository : ListDataSource<Article, String>
