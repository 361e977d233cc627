/*
 * Creates an optional verifier implementation by reflection on first use and exposes its module
 * info. When the class is missing, cannot be instantiated or does not implement
 * IntegrationVerifierHandler, the result is an empty list.
 */
package app.debug.handler

import logging.Logger2
import modules.ModuleInfo

internal object IntegrationVerifierManager {

    val moduleInfo: List<ModuleInfo>
        get() = handler?.moduleInfo ?: emptyList()

    private val handler: IntegrationVerifierHandler? get() = handlerRef.value

    /**
     * Lazy caches the outcome, null included, so the reflective lookup runs at most once.
     */
    private val handlerRef: Lazy<IntegrationVerifierHandler?> =
        lazy {
            var handler: IntegrationVerifierHandler? = null
            try {
                val className = "com.moengage.integrationverifier.internal.IntegrationVerifierHandlerImpl"
                val clazz = Class.forName(className)
                val obj = clazz.newInstance()
                // as? gives null instead of throwing when the instance has another type.
                handler = (obj as? IntegrationVerifierHandler)
            } catch (throwable: Throwable) {
                Logger2.log(3) { "Core_IntegrationVerifierManager loadHandler() : IntegrationVerifier module not found" }
            }
            return@lazy handler
        }
}
