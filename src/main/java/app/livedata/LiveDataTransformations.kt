package app.livedata

import androidx.lifecycle.LiveData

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
