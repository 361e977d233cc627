package app.payment.keyboard

import kotlinx.datetime.LocalDateTime

/**
 * Provides time or timezone-based state information.
 */
interface StateProvider {
    /**
     * Implementations decide how the returned value is built; DefaultStateProvider is the default
     * one.
     */
    fun createState(): LocalDateTime
}
