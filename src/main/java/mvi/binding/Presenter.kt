/*
 * Makes presenters closable resources and declares a factory that builds one from a coroutine
 * scope.
 */
package mvi.binding

import kotlinx.coroutines.CoroutineScope
import app.payment.keyboard.ResourceHandle

interface Presenter<Event, Model> : ResourceHandle {
        fun interface PresenterFactory {
            fun create(coroutineScope: CoroutineScope): Presenter<*, *>
        }
}
