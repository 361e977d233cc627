/*
 * Holds one shared AppCoroutineDispatchers built from the standard IO, Default, Main and immediate
 * Main dispatchers.
 */
package app.shared

import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.Dispatchers

object SharedDependencies {
    val dependencies = AppCoroutineDispatchers(
        Dispatchers.IO,
        Dispatchers.Default,
        Dispatchers.Main,
        Dispatchers.Main.immediate
    )
}
