/*
 * Returns the numeric identifier of the thread calling this function.
 */
package app.threads

fun getCurrentThreadId(): Long {
    return Thread.currentThread().id
}
