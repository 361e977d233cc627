/*
 * Contract that supplies the year choice strings for a given target year.
 */
package app.birthyear

interface YearOptionSource {
  fun yearOptions(year: Int): List<String>
}
