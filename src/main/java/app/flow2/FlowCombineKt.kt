/*
 * Builds flows that combine two or three source flows. Each builder puts its sources into an
 * array, in parameter order, and passes that array to combineInternal together with a factory that
 * always returns null. The block that combineInternal receives reads the values by position, so
 * index 0 holds the first flow's value. It casts each value to its type parameter, then either
 * emits the transform result or hands the block's receiver to the transform.
 */
package app.flow2

import app.flow2.combine.combineInternal

@PublishedApi
internal fun <T> emptyArrayFactory(): () -> Array<T?>? = { null }

/**
 * Combines three flows into a single flow by applying [transform] to their values.
 */
inline fun <T1, T2, T3, R> combineThreeFlows(
    flow: ObjectFlow<T1>,
    flow2: ObjectFlow<T2>,
    flow3: ObjectFlow<T3>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3) -> R
): ObjectFlow<R> = object : ObjectFlow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        val flows = arrayOf(flow, flow2, flow3)
        val arrayFactory: () -> Array<Any?>? = emptyArrayFactory()

        combineInternal(
            collector,
            flows = flows,
            arrayFactory = arrayFactory
        ) { values ->
            emit(transform(values[0] as T1, values[1] as T2, values[2] as T3))
        }
    }
}

/**
 * Passes the receiver as the first flow, so its values reach the transform as T1.
 */
inline fun <T1, T2, R> ObjectFlow<T1>.combine(flow: ObjectFlow<T2>, noinline transform: suspend (T1, T2) -> R): ObjectFlow<R> {
    return combine(this, flow, transform)
}

/**
 * The extension above compiles to the same JVM parameter list, so this function needs a distinct
 * JVM name to avoid a clash.
 */
@JvmName("combineFlows")
fun <T1, T2, R> combine(
    flow: ObjectFlow<T1>,
    flow2: ObjectFlow<T2>,
    transform: suspend (T1, T2) -> R
): ObjectFlow<R> = object : ObjectFlow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        val flows = arrayOf(flow, flow2)
        val arrayFactory: () -> Array<Any?>? = emptyArrayFactory()

        combineInternal(
            collector,
            flows = flows,
            arrayFactory = arrayFactory
        ) { values ->
            emit(transform(values[0] as T1, values[1] as T2))
        }
    }
}

inline fun <T1, T2, R> combineTransformUnsafe(
    flow: ObjectFlow<T1>,
    flow2: ObjectFlow<T2>,
    @BuilderInference crossinline transform: suspend FlowCollector<R>.(T1, T2) -> Unit
): ObjectFlow<R> {
    val flow = ObjectFlow<R> { collector ->
        combineInternal(
            collector,
            arrayOf(flow, flow2),
            arrayFactory = emptyArrayFactory()
        ) {
            // The transform receives the block's collector as its receiver, so it decides for
            // itself whether to emit, and how many values.
            transform(this, it[0] as T1, it[1] as T2)
        }
    }
    return flow
}
