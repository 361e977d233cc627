/*
 * Builds year choices: a leading "Birth" entry, then each year from the current one down to the
 * given year, inclusive.
 */
package app.birthyear

import app.date.DateProvider2

class YearOptionProvider(private val dateProvider: DateProvider2) : YearOptionSource {
  override fun yearOptions(year: Int): List<String> {
    val startYear = dateProvider.currentYear() // Current year
    val endYear = year // Target year
    val years = mutableListOf<String>()

    // If the target year is after the current year, the loop is skipped and the result is only
    // "Birth".
    if (endYear <= startYear) {
      for (year in startYear downTo endYear) {
        years.add(year.toString())
      }
    }

    return listOf("Birth") + years
  }
}
