/*
 * Strips CancellationException layers to reach the underlying cause.
 */
package app.io.channel

import java.util.concurrent.CancellationException

fun Throwable.unwrapCancellationException(): Throwable {
    var cause: Throwable? = this
    while (cause is CancellationException) {
        // a self-referencing cause would loop forever
        if (cause == cause.cause) {
            return this
        }
        cause = cause.cause
    }
    // If the chain ends in a cancellation with no cause, the loop leaves null and the original is
    // returned.
    return cause ?: this
}
