package app.logging.mdc

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC

/**
 * A ThreadContextElement that carries an SLF4J MDC (Mapped Diagnostic Context) map into a coroutine.
 *
 * The map is captured when the element is created, installed on the thread that runs the
 * coroutine, and the thread's previous MDC is put back afterwards.
 */
class MdcContextElement(
    private val contextMap: Map<String, String>? = MDC.getCopyOfContextMap()
) : AbstractCoroutineContextElement(Key), ThreadContextElement<Map<String, String>?> {

    /**
     * As the context key, a later MdcContextElement added to a context replaces this one instead
     * of stacking with it.
     */
    companion object Key : CoroutineContext.Key<MdcContextElement>

    /**
     * Installs the captured context map into SLF4J MDC and returns the thread's previous map.
     */
    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
        /**
         * A copy is taken because restoreMdc overwrites the thread's map. Returning it lets
         * restoreThreadContext put it back.
         */
        val oldState = MDC.getCopyOfContextMap()
        restoreMdc(contextMap)
        return oldState
    }

    /**
     * Restores the MDC of the thread to its previous state (oldState).
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) {
        restoreMdc(oldState)
    }

    private fun restoreMdc(map: Map<String, String>?) {
        // A null map means nothing was captured. Clearing stops entries left by earlier work on
        // this thread from leaking into the coroutine.
        if (map == null) {
            MDC.clear()
        } else {
            MDC.setContextMap(map)
        }
    }
}
