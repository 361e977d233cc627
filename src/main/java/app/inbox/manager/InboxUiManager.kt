/*
 * Loads the inbox UI handler reflectively, once and on first use, and exposes its module info,
 * which is empty when loading fails.
 */
package app.inbox.manager

import com.moengage.inbox.ui.internal.InboxUIHandlerImpl
import logging.Logger2

object InboxUiManager {
    // Null when the inbox UI module is not available.
    private val handler by lazy {
        try {
            // newInstance needs a public no-argument constructor, and `as?` yields null if the
            // class is not an InboxUiHandler.
            InboxUIHandlerImpl::class.java.newInstance() as? InboxUiHandler
        } catch (th: Throwable) {
            Logger2.log(3, message = { "Core_InboxUIManager loadHandler() : InboxUI module not found" })
            null
        }
    }

    /**
     * Evaluated on each read; a null handler or a null result becomes empty.
     */
    val moduleInfo get() = handler?.getModuleInfo().orEmpty()
}
