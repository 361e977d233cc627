/*
 * Supplies a fixed 2000-millisecond undo window for UndoManager's timer.
 */
package app.di.factory

class DefaultUndoTimeout : UndoTimeout {
    override fun getTimeoutMillis(): Int {
        return 2000;
    }
}
