/*
 * Single-method callback that passes an Exception to a listener.
 */
package app.events2

public interface ErrorCallback {
   public abstract fun onError(e: Exception)
}
