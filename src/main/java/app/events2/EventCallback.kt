/*
 * Callback receiving an event as a key-value payload plus schema string.
 */
package app.events2

public interface EventCallback {
   public abstract fun onEvent(payload: Map<String, Any?>, schema: String)
}
