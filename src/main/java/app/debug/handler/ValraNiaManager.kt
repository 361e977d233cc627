/*
 * Instantiates SDKDebuggerHandlerImpl once, lazily, and exposes its module info. It returns an
 * empty list when that class cannot be loaded or created, or when it is not a ValraNiaHandler.
 */
package app.debug.handler

import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl
import logging.Logger2
import modules.ModuleInfo

internal object ValraNiaManager {

    val moduleInfo: List<ModuleInfo>
        get() = handler?.moduleInfo ?: emptyList()

    private val handler: ValraNiaHandler? get() = handlerRef.value

    private val handlerRef: Lazy<ValraNiaHandler?> =
        lazy {
            var handler: ValraNiaHandler? = null
            try {
                // A class that is absent at runtime fails here with an Error, and the Throwable
                // catch handles it.
                val clazz = SDKDebuggerHandlerImpl::class.java
                val obj = clazz.newInstance()
                handler = obj as? ValraNiaHandler
            } catch (throwable: Throwable) {
                Logger2.log(3) { "Core_ValraNiaManager loadHandler() : ValraNia module not found" }
            }
            return@lazy handler
        }
}
