package horoscope.manglik

import persistence.Database
import persistence.Query2

interface HoroscopeManglikDao : Database {
    fun insert(horoscope_manglik: HoroscopeManglikModel)

    fun getAll(): Query2<HoroscopeManglikModel>

    fun findByValue(value_: String, displayValue: String): Query2<HoroscopeManglikModel>

    fun deleteAll()

}
