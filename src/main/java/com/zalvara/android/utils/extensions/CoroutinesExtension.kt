package com.zalvara.android.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Uncaught exceptions from launches using this handler are recorded to Crashlytics instead of
 * reaching the default handler.
 */
val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    FirebaseCrashlytics.getInstance().recordException(throwable)
}

/**
 * Runs [block] (after the optional delay) only while the [LifecycleOwner] is at least in the
 * [Lifecycle.State.RESUMED] state.
 */
fun LifecycleOwner.launchWhenResumed(
    delayInMillis: Long = 0L,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch(context = coroutineExceptionHandler) {
        // The delay runs inside whenResumed, so it only starts and continues while the owner is
        // RESUMED.
        lifecycle.whenResumed {
            if (delayInMillis > 0L) {
                delay(delayInMillis)
            }
            block()
        }
    }
}

fun LifecycleOwner.launchWithDelay(
    delayInMillis: Long = 0L,
    block: suspend CoroutineScope.() -> Unit
) {
    // There is no lifecycle-state gate here. The job still ends when lifecycleScope is cancelled.
    lifecycleScope.launch(context = coroutineExceptionHandler) {
        if (delayInMillis > 0L) {
            delay(delayInMillis)
        }
        block()
    }
}


suspend inline fun <T> retryIO(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100, // 0.1 second
    maxDelay: Long = 1000,    // 1 second
    factor: Double = 2.0,
    block: suspend () -> T): T
{
    var currentDelay = initialDelay
    // Only IOException is retried; any other exception propagates at once. With times <= 1, only
    // the final attempt runs.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            // you can log an error here and/or make a more finer-grained
            // analysis of the cause to see if retry is needed
        }
        delay(currentDelay)
        // With the defaults, the waits are 100, 200, 400, 800, then 1000 ms per retry.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // The final attempt is not caught, so its IOException reaches the caller.
    return block() // last attempt
}
