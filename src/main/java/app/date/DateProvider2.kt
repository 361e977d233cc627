package app.date

/**
 * The current date as the app's logic reads it.
 */
interface DateProvider2 {
    fun currentYear(): Int
}
