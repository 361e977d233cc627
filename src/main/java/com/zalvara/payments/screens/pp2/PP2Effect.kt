package com.zalvara.payments.screens.pp2

/**
 *
 * Side effects for PP2 Screen
 */
sealed interface PP2Effect {

    /**
     *
     * Dismiss the screen
     */
    object Dismissed : PP2Effect
}
