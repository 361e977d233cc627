/*
 * Suspending shortcut that passes its three strings, in order, to the registry's ethnicity lookup.
 */
package app.registration.page2x1

internal suspend fun RegPage2x1ViewModel.fetchTriple(a: String, b: String, c: String) =
    lookupRegistry.getEthnicityOptions(a, b, c)
