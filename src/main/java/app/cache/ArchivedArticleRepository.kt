package app.cache

import data.list.ListDataSource
import peldetor.Article

// Repository interface for the IxbeNorMaritalStatusDao table.
interface ArchivedArticleRepository : ListDataSource<Article, String>
