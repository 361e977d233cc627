/*
 * Suspending shortcut that returns the lookup registry's getResidiencyStatus result unchanged.
 */
package app.registration.page2x1

internal suspend fun RegPage2x1ViewModel.fetchItems() =
    lookupRegistry.getResidiencyStatus()
