/*
 * Creates threads from the JDK default thread factory and attaches the same uncaught-exception
 * handler to every thread it makes.
 */
package app.crashreport

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class ExceptionHandlingThreadFactory(private val handler: Thread.UncaughtExceptionHandler) :
    ThreadFactory {

    private val defaultFactory: ThreadFactory = Executors.defaultThreadFactory()

    override fun newThread(run: Runnable): Thread {
        val newThread = defaultFactory.newThread(run)
        newThread.uncaughtExceptionHandler = handler
        return newThread
    }

}
