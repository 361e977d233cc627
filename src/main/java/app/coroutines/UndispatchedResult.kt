/*
 * Runs a suspend block at once on the calling thread instead of dispatching it, then turns the
 * outcome into either a completion resume or a direct return value. startUndispatchedResume
 * installs the completion context's thread-context state while the block starts, and resumes the
 * completion itself when the block does not suspend. The two Coroutine extensions pass the outcome
 * to makeCompletion and then return the value, return COROUTINE_SUSPENDED or throw. The timeout
 * variant differs only in how it handles a timeout that belongs to this coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import ft1.FailureResult
import ft1.ResultHelper
import kotlinx.coroutines.TimeoutCancellationException
import kt1.Coroutine
import kt1.ThreadContextHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).startUndispatchedResume(receiver: R, completion: Continuation<T>): Unit {
    // The continuation from probeCoroutineCreated is used both to start and to resume, so both go
    // through the same object.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The returned old state must be handed back to restoreThreadContext, and the finally does
        // this even when the block throws.
        val oldState = ThreadContextHelper.updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            ThreadContextHelper.restoreThreadContext(context, oldState)
        }
    } catch (t: Throwable) {
        // A synchronous throw is delivered to the completion as a failure, and the early return
        // keeps the success path below from also resuming it.
        actualCompletion.resumeWith(Result.failure(t))
        return
    }
    // If the block suspended, it resumes the completion itself later, so only an immediate result
    // is delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

fun <T, R> Coroutine<T>.undispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        // This Coroutine is the completion, so a later resume after suspension goes to it
        // directly.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping a synchronous throw lets makeCompletion treat it like any other failed state.
        FailureResult(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletion(result)
    return when {
        // NO_RESULT from makeCompletion is reported to the caller as a suspension rather than as a
        // value.
        state === ResultHelper.NO_RESULT -> COROUTINE_SUSPENDED
        state is FailureResult -> throw state.cause
        else -> ResultHelper.unwrapResult(state)
    }
}

fun <T, R> Coroutine<T>.undispatchedOrReturnTimeout(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        FailureResult(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletion(result)
    return when {
        state === ResultHelper.NO_RESULT -> COROUTINE_SUSPENDED
        // Example: if the block returned 5 but the final state is a TimeoutCancellationException
        // raised for this coroutine, 5 is returned; if the block itself threw, its own exception
        // is rethrown instead of the timeout.
        state is FailureResult -> state.cause.let {
            when {
                // A timeout of this very coroutine is not rethrown; the block's own result is used instead
                it is TimeoutCancellationException && it.coroutine === this ->
                    if (result is FailureResult) throw result.cause else result
                else -> throw it
            }
        }
        else -> ResultHelper.unwrapResult(state)
    }
}
