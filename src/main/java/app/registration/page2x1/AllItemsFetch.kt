/*
 * Suspending shortcut that asks the lookup registry for the country list.
 */
package app.registration.page2x1

internal suspend fun RegPage2x1ViewModel.fetchAllItems() =
    lookupRegistry.getCountries()
