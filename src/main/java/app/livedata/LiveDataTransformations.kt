package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executor

/**
 * App specific extension methods wrapping Android LiveData transformations.
 */

/**
 * Returns a `LiveData` mapping the input `LiveData` by `function`.
 */
fun <T : Any?, O : Any?> LiveData<T>.map(function: (input: T) -> O): LiveData<O> = transformMap(function)

/**
 * Returns a `LiveData` mapping the input `LiveData` by `function`.
 */
fun <T : Any?, O : Any?> LiveData<T>.switchMap(function: (input: T) -> LiveData<O>): LiveData<O> = transformSwitchMap(function)

/**
 * Returns a `LiveData` representing the combination operation of
 * the last items observed from `this` & `other`.
 *
 * The result `LiveData` does not have a value until both
 * source `LiveData`s have values.
 */
fun <X: Any?, Y: Any?, R: Any?> LiveData<X>.combineLatest(other: LiveData<Y>, combine: (X, Y) -> R): LiveData<R> {
    // Once both sources have emitted, each new value from either side is combined with the other
    // side's latest value.
    return combineLiveData(this, other, combineFunction = combine)
}

/**
 * @return A LiveData that does not emit two successive events with the same value.
 */
fun <T: Any?> LiveData<T>.distinctUntilChanged() = distinctLiveData()

/**
 * Returns a `LiveData` mapping the input `LiveData` by `function`, run on `executor`.
 */
fun <X, Y> LiveData<X>.mapOnExecutor(function: (X) -> Y, executor: Executor): LiveData<Y> =
    app.util3.mapOnExecutor(this, { function(it) }, executor)

/**
 * The same transformations called on the object: `LiveDataTransformations.map(source) { ... }`.
 */
object LiveDataTransformations {
    fun <T, O> map(source: LiveData<T>, function: (input: T) -> O): LiveData<O> = source.transformMap(function)

    fun <T, O> switchMap(source: LiveData<T>, function: (input: T) -> LiveData<O>): LiveData<O> =
        source.transformSwitchMap(function)

    fun <T> distinctUntilChanged(source: LiveData<T>): LiveData<T> = source.distinctLiveData()

    /** Emits once both sources have a value, then on each value of either. */
    fun <X, Y, R> zip(first: LiveData<X>, second: LiveData<Y>, combine: (X, Y) -> R): LiveData<R> =
        combineLiveData(first, second, combine)

    /** Emits on each value of either source, with the other's latest value or null before it has one. */
    fun <X, Y, R> combine(first: LiveData<X>, second: LiveData<Y>, combine: (X?, Y?) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(first) { result.value = combine(it, second.value) }
        result.addSource(second) { result.value = combine(first.value, it) }
        return result
    }
}
