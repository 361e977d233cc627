/*
 * Navigation hooks: open a profile by its unique id, or close.
 */
package app.payment.checkout

interface RefineNavigator {
    fun openProfile(uniqueId: String)

    fun close()
}
