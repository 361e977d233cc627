/*
 * LiveData operators built on MediatorLiveData: three drop repeated or null values, one maps on an
 * executor and one pairs two sources. Each keeps its last seen values in closure locals that only
 * its own source observers share.
 */
package app.util3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

fun <T> LiveData<T>.distinctUntilChangedWithNull(): LiveData<T> {
    val result = MediatorLiveData<T>()
    // Seeded with the source's current value, so a first emission equal to it is not forwarded.
    val lastValue = Ref.ObjectRef<T?>().apply {
        element = this@distinctUntilChangedWithNull.value
    }

    result.addSource(this) { new ->
        // Skip nulls and values equal to the last one set
        if (new != null && lastValue.element != new) {
            result.value = new
            lastValue.element = new
        }
    }

    return result
}

fun <T> LiveData<T>.distinctUntilChangedSkipNull(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var firstEmissionFromSource = false
    var lastValue: T? = null

    result.addSource(this) { new ->
        if (!firstEmissionFromSource) {
            firstEmissionFromSource = true
            lastValue = new
            result.postValue(new)
        } else {
            if ((new == null && lastValue != null) || new != lastValue) {
                lastValue = new
                result.postValue(new)
            }
        }
    }

    return result
}

fun <T> LiveData<T>.filterNonNullDistinct(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var sourceStart = false
    var lastValue: T? = null

    result.addSource(this) { value ->
        if (!sourceStart) {
            sourceStart = true
            lastValue = value
            if (value != null) result.postValue(lastValue)
        } else {
            // Nulls never update lastValue, so A, null, A yields a single A.
            if (value != null && value != lastValue) {
                lastValue = value
                result.postValue(lastValue)
            }
        }
    }

    return result
}

fun <X, Y> mapOnExecutor(
    source: LiveData<X>,
    mapFunction: Function<X, Y>,
    executor: Executor
): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(source) { x: X ->
        executor.execute {
            result.postValue(mapFunction.apply(x))
        }
    }
    return result
}

/**
 * Combine two LiveData into a Pair
 */

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    val valA = Ref.ObjectRef<A?>()
    val valB = Ref.ObjectRef<B?>()

    // Emits only once both sources hold non-null values, then again on every later update from
    // either side.
    fun update() {
        valA.element?.let { a ->
            valB.element?.let { b ->
                result.value = a to b
            }
        }
    }

    result.addSource(a) { value -> valA.element = value; update() }
    result.addSource(b) { value -> valB.element = value; update() }

    return result
}
