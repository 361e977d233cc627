/*
 * Single-method interface supplying the current date as a formatted string.
 */
package pribefen

fun interface DateProvider2 {
    fun getFormattedDate(): String
}
