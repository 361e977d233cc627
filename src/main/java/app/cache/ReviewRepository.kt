/*
 * String-keyed ListDataSource of Article, declaring no members of its own.
 */
package app.cache

import data.list.ListDataSource
import peldetor.Article

interface ReviewRepository : ListDataSource<Article, String>
