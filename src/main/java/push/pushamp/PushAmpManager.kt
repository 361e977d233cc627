/*
 * Forwards push-amp calls to a handler created once, when the object is first used. If creating it
 * throws anything, the error is only logged and the handler stays null, so every call below does
 * nothing and module info comes back empty. No call needs to come before another.
 */
package push.pushamp

import android.content.Context
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import com.moengage.pushamp.internal.PushAmpHandlerImpl
import logger.Logger2
import model.ModuleInfo
import model.SdkInstance

object PushAmpManager {

    /**
     * Set only by loadHandler during object initialisation; null means the module is unavailable.
     */
    private var handler: PushAmpHandler? = null

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            val clazz = PushAmpHandlerImpl::class.java
            // Class.newInstance needs an accessible no-argument constructor; any failure here
            // lands in the catch.
            handler = clazz.newInstance() as PushAmpHandler
        } catch (e: Throwable) {
            Logger2.print(3) { "Core_PushAmpManager loadHandler() : Push Amp Module not found." }
        }
    }

    fun clearPushData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    fun getPushAmpModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }

    fun initialisePushAmp(context: Context, sdkInstance: SdkInstance) {
        handler?.initialise(context, sdkInstance)
    }

    fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }
}
