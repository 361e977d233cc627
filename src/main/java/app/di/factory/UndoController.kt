/*
 * Handles pending undoable actions: push one, then roll it back or commit it, with each outcome
 * reported through getState.
 */
package app.di.factory

import kotlinx.coroutines.flow.Flow

interface UndoController {
    fun getState(): Flow<UndoState>
    suspend fun rollback()
    suspend fun commit()
    suspend fun push(input: UndoMessage)
    fun peek(): UndoMessage?
}
