/*
 * Keeps undoable messages on a stack and gives each one a countdown whose length comes from
 * UndoTimeout. If the countdown ends without a rollback, the top item is committed. Every outcome
 * is emitted on a shared flow. Pushing first commits any earlier pending item, so normally only
 * one item waits at a time.
 */
package app.di.factory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Stack

class UndoManager(
    private val undoRepository: UndoTimeout,
) : UndoController {

    /**
     * With no replay, collectors see only states emitted after they subscribe, and emit waits for
     * the active collectors.
     */
    private val stateFlow = MutableSharedFlow<UndoState>()

    /**
     * undo stack of profiles
     */
    private val undoStack = Stack<UndoMessage>()
    private var timer: UndoTimer? = null

    private class FinishTimer(
        private val onFinish: suspend () -> Unit,
        delayMillis: Long
    ) : UndoTimer(delayMillis) {
        override suspend fun onTimeout() {
            onFinish()
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private suspend fun commitNext() {
        cancelTimer()
        if (undoStack.isNotEmpty()) {
            val data = undoStack.pop()
            stateFlow.emit(UndoState.OnCommit(data, true))
        }
    }

    /**
     * starts timer and callback returns when countdown finishes
     *
     * @param onFinish: when timer finishes to commit the current action
     */
    private suspend fun startTimer(onFinish: suspend () -> Unit) {
        timer = FinishTimer(onFinish, undoRepository.getTimeoutMillis().toLong())
        // start runs the delay inline, so push suspends until the window ends, and rollback or
        // commit must come from another coroutine.
        timer!!.start()
    }

    override fun getState(): Flow<UndoState> = stateFlow

    override suspend fun rollback() {
        if (undoStack.isNotEmpty()) {
            val stopTimer = timer?.takeIf { it.isRunning() }
            // cancel returns Unit, so the let block, and with it the pop, runs only when a timer
            // was still running; an expired or absent timer leaves the stack unchanged.
            stopTimer?.cancel()?.let {
                val data = undoStack.pop()
                stateFlow.emit(UndoState.OnRollback(data))
            }
        }
    }

    override suspend fun commit() {
        cancelTimer()
        if (undoStack.isNotEmpty()) {
            val data = undoStack.pop()
            stateFlow.emit(UndoState.OnCommit(data, false))
        }
    }

    override suspend fun push(input: UndoMessage) {
        // Commits the previous pending item with hasPendingItem set to true before queuing the new
        // one.
        commitNext()

        undoStack.push(input)
        startTimer {
            val data = undoStack.pop()
            stateFlow.emit(UndoState.OnCommit(data, false))
        }
    }

    fun getUndoStack() = undoStack

    override fun peek(): UndoMessage? {
        return if (undoStack.isNotEmpty()) undoStack.peek() else null;
    }
}
