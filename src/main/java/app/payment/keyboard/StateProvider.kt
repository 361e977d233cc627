package app.payment.keyboard

import st1.n_2

/**
 * Provides time or timezone-based state information.
 */
interface StateProvider {
    /**
     * Implementations decide how the returned value is built; DefaultStateProvider is the default
     * one.
     */
    fun createState(): n_2
}
