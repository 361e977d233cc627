/*
 * Generic contract for handlers that process data with a context provider and report a Boolean.
 */
package app.onboarding.promo

import inapp.ContextProvider

interface LayerHandler<T> {
    fun handle(data: T, contextProvider: ContextProvider): Boolean
}
