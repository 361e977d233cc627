/*
 * Bundles five coroutine dispatchers passed in by the caller. Each one is exposed as a property,
 * and four of them also through a getter function.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * disk has no getter function, so it is reachable only through its property.
 */
class DispatcherProvider(val io: CoroutineDispatcher,
                         val main: CoroutineDispatcher,
                         val default: CoroutineDispatcher,
                         val mainImmediate: CoroutineDispatcher,
                         val disk: CoroutineDispatcher){

    fun main(): CoroutineDispatcher = this.main

    fun mainImmediate(): CoroutineDispatcher = this.mainImmediate

    fun default(): CoroutineDispatcher = this.default

    fun io(): CoroutineDispatcher = this.io
}
