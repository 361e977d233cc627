/*
 * Implements both error callback interfaces by passing every reported Exception or Throwable to
 * Crashlytics as a recorded non-fatal exception.
 */
package di.factories

import app.callback.ErrorListener
import app.events2.ErrorCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseErrorLogger : ErrorCallback, ErrorListener {
    private val tag = "FirebaseErrorLogger"

    /**
     * Both onError overloads share this path, so the two interfaces report the same way.
     */
    private fun recordError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onError(e: Exception) {
        recordError(e)
    }

    override fun onError(e: Throwable) {
        recordError(e)
    }

}
