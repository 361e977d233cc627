/*
 * Adapts an ErrorListener to the ILogger interface, so exceptions logged through ILogger reach
 * that listener.
 */
package com.zalvara.kmm.core.helpers.logging

import app.callback.ErrorListener

class ErrorTrackerLogger(private val errorTracker: ErrorListener) : ILogger{



    override fun logException(exception: Throwable) {
      // Passes the throwable to the injected listener as is, with no tag or level attached.
      errorTracker.onError(exception)
    }

    override fun log(tag: String, log: Any, level: ILogger.Level) {
        when(level){
            ILogger.Level.DEBUG -> log.toString()
            ILogger.Level.ERROR -> log.toString()
            ILogger.Level.VERBOSE -> log.toString()
            ILogger.Level.WARNING -> log.toString()
            ILogger.Level.INFO ->  log.toString()
            else ->{}
        }
    }

}
