/*
 * Maps Article to the generated horoscope_manglik rows and back: writes join each value list into
 * the value column, reads split it again, and replaceAll swaps the whole table at once.
 */
package app.horoscope

import app.filter.joinWith
import app.filter.splitToList
import horoscope.manglik.HoroscopeManglikModel
import peldetor.Article

/**
 * HoroscopeManglikDao over the horoscope_manglik table; a value list is stored joined in one column.
 */
class HoroscopeManglikDaoImpl(
    private val queries: horoscope.manglik.HoroscopeManglikDao,
) : HoroscopeManglikDao {

    override suspend fun replaceAll(list: List<Article>) {
        // Delete and inserts share one transaction, so readers never see a half-replaced table.
        queries.transaction {
            queries.deleteAll()
            list.forEach { queries.insert(HoroscopeManglikModel(it.displayValue, it.value.joinWith())) }
        }
    }

    override suspend fun loadItems(): List<Article> =
        queries.getAll().executeAsList().map { Article(it.value_.splitToList(), it.displayValue) }

    /**
     * The same id fills both query parameters; no row gives null.
     */
    override fun getById(id: String): Article? =
        queries.findByValue(id, id).executeAsOneOrNull()?.let { Article(it.value_.splitToList(), it.displayValue) }

    /**
     * Only empties the table; loadItems returns nothing until replaceAll stores rows again.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }
}
