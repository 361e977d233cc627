/*
 * Suspending shortcut that passes both strings, in order, to the registry's city lookup.
 */
package app.registration.page2x1

internal suspend fun RegPage2x1ViewModel.fetchPaired(primary: String, secondary: String) =
    lookupRegistry.getCities(primary, secondary)
