/*
 * Declares a callback that receives a Throwable reported as an error.
 */
package app.callback

interface ErrorListener {
    fun onError(error: Throwable)
}
