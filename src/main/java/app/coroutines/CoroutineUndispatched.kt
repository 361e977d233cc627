/*
 * Starts or resumes a coroutine through DispatchHelper's cancellable resume on its intercepted
 * continuation. If that call throws, the exception is passed to a completion continuation as a
 * failure and then rethrown to the caller.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kt1.DispatchHelper

// Fails the given continuation with the exception and rethrows it to the caller.
private fun Continuation<*>.failWithException(e: Throwable): Unit {
    resumeWith(Result.failure(e))
    throw e
}

/**
 * The failure goes to fatalCompletion, not to the receiver, so the error reaches the caller's
 * completion.
 */
fun Continuation<Unit>.resumeWithUnit(fatalCompletion: Continuation<*>): Unit {
    try {
        DispatchHelper.resumeCancellableWith(intercepted(), Result.success(Unit))
    } catch (t: Throwable) {
        fatalCompletion.failWithException(t)
    }
}

fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>, onCancellation:((cause: Throwable) -> Unit)? = null): Unit {
    try {
        // createCoroutineUnintercepted only builds the coroutine, and the first resume with Unit
        // starts its body; onCancellation is forwarded unchanged.
        DispatchHelper.resumeCancellableWith(createCoroutineUnintercepted(receiver, completion).intercepted(), Result.success(Unit), onCancellation)
    } catch (t: Throwable) {
        completion.failWithException(t)
    }
}
