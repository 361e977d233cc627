package app.cache

import data.list.ListDataSource
import peldetor.Article

// Repository interface for the IxbeNorPhotographDao table.
interface BookmarkRepository : ListDataSource<Article, String>
