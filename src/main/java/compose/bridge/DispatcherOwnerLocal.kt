/*
 * Holds a private composition local for an OnBackPressedDispatcherOwner, with null as its default.
 * Callers can only supply a value, through provide, typically inside CompositionLocalProvider.
 */
package compose.bridge

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

object DispatcherOwnerLocal {
    private val localDispatcher: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    fun provide(dispatcherOwner: OnBackPressedDispatcherOwner): ProvidedValue<OnBackPressedDispatcherOwner?> =
        localDispatcher provides dispatcherOwner
}
