package di.factories

/**
 * Each handler decides if it can process the event, and what to do if it can.
 */
@Deprecated(message = "")
interface EventHandler {
    /**
     * Checked before invoke with the same data.
     */
    fun canHandle(data: Map<String, Any>): Boolean
    operator fun invoke(data: Map<String, Any>)
}
