/*
 * Shares one cached thread pool, created on first access, and a Handler bound to the main looper.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutors {
    val executor: ExecutorService by
        lazy { Executors.newCachedThreadPool() }
    val mainHandler =
        Handler(Looper.getMainLooper())
}
