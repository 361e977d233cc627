package dateprovider

import kotlinx.datetime.LocalDate

/** Dates as the date validator reads them: a typed date parsed, today, and whole years between two dates. */
interface DateProvider {

    /** The date of a "dd/MM/yyyy" text, or null when it is no real date; label names the field. */
    fun parseDate(date: String, label: String?): LocalDate?

    fun now(): LocalDate

    fun yearsBetween(from: LocalDate, to: LocalDate): Int
}
