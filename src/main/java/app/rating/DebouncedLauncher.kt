/*
 * Runs a callback in a coroutine so only the newest request survives: each call cancels the
 * previous job, and with shouldDelay the callback first waits delayTimer milliseconds, 3000 by
 * default.
 */
package app.rating

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncedLauncher {

    private var job: Job? = null

    fun launchDebounced(
        coroutineScope: CoroutineScope,
        shouldDelay: Boolean,
        delayTimer: Long = 3000L,
        function: () -> Unit
    ) {
        job?.cancel()
        job = coroutineScope.launch {
            if (!shouldDelay) {
                function()
            } else {
                delay(delayTimer)
                function()
            }
        }
    }

}
