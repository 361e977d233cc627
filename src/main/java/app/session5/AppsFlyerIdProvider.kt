/*
 * Supplies an AppsFlyer identifier, which can be null.
 */
package app.session5

interface AppsFlyerIdProvider {
    val appsFlyerId: String?
}
