/*
 * Supplies module info from an optional cards UI handler. The handler is created by reflection the
 * first time it is needed and then cached by lazy. If loading fails, the cached value is null and
 * every later call returns an empty list without retrying.
 */
package cards

import logging.Logger2
import moduleinfo.ModuleInfo

object CardUiModuleRegistry {

    private object CardUiHandlerLoader : Function0<CardUiHandler?> {
        override fun invoke(): CardUiHandler? = try {
            // The cards UI module may be absent, so its handler is looked up by name
            val clazz = Class.forName("com.moengage.cards.ui.internal.CardUIHandlerImpl")
            val instance = clazz.newInstance()
            instance as? CardUiHandler
        } catch (e: Throwable) {
            Logger2.log(3) { "Core_CardUIManager loadHandler() : CardsUI module not found" }
            null
        }
    }

    private val handlerLazy = lazy(CardUiHandlerLoader)

    private fun getHandler(): CardUiHandler? = handlerLazy.value

    fun getModuleInfoList(): List<ModuleInfo> {
        return getHandler()?.getModuleInfo() ?: emptyList()
    }
}
