/*
 * Functional interface, so a lambda taking a URL string can implement it.
 */
package app.core2

fun interface AstroLinkItem {
    fun openUrl(url: String)
}
