/*
 * Shared flow that callers can also write to, by suspending or non-suspending emission.
 */
package app.flow2

interface MutableSharedFlow<T> : ReadOnlySharedFlow<T>, FlowCollector<T> {
    override suspend fun emit(value: T)

    fun tryEmit(value: T): Boolean

    val subscriptionCount: ReadOnlyStateFlow<Int>

    fun reset()
}
