/*
 * Reports each uncaught exception to an injected ErrorCallback by wrapping the throwable in an
 * Exception.
 */
package app.crashreport

import android.content.Context
import app.events2.ErrorCallback
import java.util.Arrays
import liveevent.LiveEventInjector

class CrashLogger(private val context: Context) : Thread.UncaughtExceptionHandler {

    lateinit var errorLogger: ErrorCallback

    private val threadName = "MyThreadFactory"

    init {
        // The ErrorCallback field is filled here by the injector, so it is set before any thread
        // can reach uncaughtException.
        LiveEventInjector.getLiveEventComponent(context).inject(this)
    }

    override fun uncaughtException(thread: Thread?, throwable: Throwable) {
        errorLogger.onError(java.lang.Exception(throwable))

        val stElement = Arrays.toString(throwable.stackTrace)
        val stringBuilder = StringBuilder()
        stringBuilder.append("Uncaught exception is detected! ")
        stringBuilder.append(throwable)
        stringBuilder.append(" st: ")
        stringBuilder.append(stElement)
    }
}
