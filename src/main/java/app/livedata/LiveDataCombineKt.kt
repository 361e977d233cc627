/*
 * Merges two LiveData sources into one that emits combineFunction of their latest values, with
 * each source recording into its own ValueHolder.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <X, Y, R> combineLiveData(first: LiveData<X>, second: LiveData<Y>, combineFunction: (X, Y) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    val value1 = ValueHolder<X>()
    val value2 = ValueHolder<Y>()

    val combine: () -> Unit = {
        if (value1.hasValue && value2.hasValue) {
            val v1 = value1.value as X
            val v2 = value2.value as Y

            result.value = combineFunction(v1, v2)
        }
    }

    result.addSource(first) { value ->
        value1.setValue(value)
        combine()
    }

    result.addSource(second) { value ->
        value2.setValue(value)
        combine()
    }

    return result
}
