package app.horoscope

import data.list.ListDataSource
import peldetor.Article

/**
 * The stored manglik options of the horoscope preferences.
 */
interface HoroscopeManglikDao : ListDataSource<Article, String>
