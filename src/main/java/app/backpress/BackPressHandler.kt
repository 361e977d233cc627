/*
 * Turns back presses into a two-step action. The first press shows a confirmation and opens a
 * four-second window. A second press inside that window runs the real back action.
 */
package app.backpress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BackPressHandler {

    private var pendingJob: Job? = null
    private var pressCount: Int

    init {
        pressCount = 0
    }

    fun onBackPressed(coroutineScope: CoroutineScope, backPressConfirmation: () -> Unit, backPressedExecute: () -> Unit) {
        pressCount += 1
        // Any press after the first within the window takes this branch. Cancelling the timer
        // stops it from zeroing the count while the action runs.
        if (pressCount > 1) {
            pendingJob?.cancel()
            backPressedExecute()
        } else {
            backPressConfirmation()
            pendingJob = coroutineScope.launch {
                // Set delay time for the next back press to be considered
                val delayTime = 4000L // 4 seconds
                delay(delayTime)
                pressCount = 0
            }
        }
    }

    companion object
}
