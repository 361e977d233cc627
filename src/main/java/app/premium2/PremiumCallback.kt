/*
 * Single-method callback, invoked through onClosed and usable as a Kotlin lambda.
 */
package app.premium2

fun interface PremiumCallback {
    fun onClosed()
}
