/*
 * Reports typing state to a callback: true on the first edit of a burst, and false once duration
 * milliseconds pass with no further edit. Each afterTextChanged restarts a one-shot DebounceTimer,
 * whose onFinish resets changed.
 */
package app.contacts

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher

class DebouncingWatcher(private val onStatusChange : (Boolean) -> Unit, private val duration : Long) : TextWatcher {
    var changed = false

    private var timer : CountDownTimer? = null

    override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) {
    }

    override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) {
    }

    override fun afterTextChanged(s : Editable?) {
        if (!changed) {
            changed = true
            onStatusChange(changed)
        }
        // Cancelling the pending timer keeps false from arriving mid-burst; with duration 500 and
        // edits at 0 and 300 ms, false fires at 800 ms.
        timer?.cancel()
        timer = DebounceTimer(duration, this, onStatusChange).apply {
            start()
        }
    }

    class DebounceTimer(
        millis : Long, private val watcher : DebouncingWatcher, private val onStatusChange : (Boolean) -> Unit
    ) : CountDownTimer(millis, millis) {

        override fun onFinish() {
            watcher.changed = false
            onStatusChange(watcher.changed)
        }

        override fun onTick(millisUntilFinished : Long) {
        }

    }
}
