/*
 * Uses the same pattern for a RegistryOwner: a private composition local defaulting to null, which
 * callers can only supply through provide.
 */
package compose.bridge

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import registry.RegistryOwner

object RegistryOwnerLocal {
    private val localRegistry: ProvidableCompositionLocal<RegistryOwner?> = compositionLocalOf { null }

    fun provide(registryOwner: RegistryOwner): ProvidedValue<RegistryOwner?> =
        localRegistry provides registryOwner
}
