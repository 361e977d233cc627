package app.debug.handler

import app.core.AppExecutors
import app.core.FeatureFlags

/**
 * Does nothing unless both flags are on, or if validation returns true; the default validation
 * never suppresses a report.
 */
fun reportThrowable(throwable: Throwable, validation: () -> Boolean = { false }) {
    val featureFlags = FeatureFlags
    if (featureFlags.isEnabled().not() || featureFlags.isCrashReporting().not()) {
        return
    }
    if (validation.invoke()) return
    AppExecutors.getExecutor().execute {
        throwNow(throwable)
    }
}

// Rethrown on the executor thread so it surfaces as an uncaught exception.
private fun throwNow(throwable: Throwable) {
    throw throwable
}
