/*
 * Lets a screen run code against its session service only while one is present; otherwise the call
 * does nothing.
 */
package com.zaltedor.realtime_services.session

interface SessionActivity {
    val sessionService: SessionServiceImpl?

    fun runOnService(func: (SessionServiceImpl) -> Unit) {
        sessionService?.let {
            func.invoke(it)
        }
    }
}
