/*
 * Declares a single query that reports whether an implementer has been dismissed.
 */
package app.fenterio.contract

interface Dismissible {
    fun getisDismissed(): Boolean
}
