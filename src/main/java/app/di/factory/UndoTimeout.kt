/*
 * Supplies the undo window in milliseconds that UndoManager waits before committing.
 */
package app.di.factory

interface UndoTimeout {
    fun getTimeoutMillis(): Int
}
