package app.view.click

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

/**
 * A helper function to use [callbackFlow] instead of [setOnClickListener] for [View].
 *
 * @param debounceTime The “quiet” time to wait before passing on the last element.
 * @param coroutineScope The coroutine will be launched using this scope.
 * @param onClick Will be called with the clicked view.
 */
fun View.setDebouncedOnClickListener(
    debounceTime: Long = 500L,
    coroutineScope: CoroutineScope,
    onClick: (View) -> Unit
) {
    // Only the last click in a quiet period reaches onClick. Repeated clicks within debounceTime
    // keep pushing that call later.
    callbackFlow {
        setOnClickListener { trySend(it) }
        // The listener is cleared when the scope is cancelled. This also removes any listener that
        // was set on the view in the meantime.
        awaitClose { setOnClickListener(null) }
    }.debounce(debounceTime)
        .mapLatest { onClick(it) }
        .launchIn(coroutineScope)
}
