/*
 * Suspending shortcut that fetches the registry's states for the given key code.
 */
package app.registration.page2x1

internal suspend fun RegPage2x1ViewModel.fetchKeyed(keyCode: String) =
    lookupRegistry.getStates(keyCode)
