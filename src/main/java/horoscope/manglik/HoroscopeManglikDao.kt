/*
 * Data-access contract for HoroscopeManglikModel rows; reads return SQLDelight Query objects, and
 * Transacter lets several calls run in one transaction.
 */
package horoscope.manglik

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface HoroscopeManglikDao : Transacter {
    fun insert(horoscope_manglik: HoroscopeManglikModel)

    fun getAll(): Query<HoroscopeManglikModel>

    fun findByValue(value_: String, displayValue: String): Query<HoroscopeManglikModel>

    fun deleteAll()

}
