/*
 * Holds the EMI section's state: either an applied formatted amount, or reset.
 */
package com.zalvara.payments.screens.pp2.mop.emi

sealed interface AlleZaState {
    data class AlleZaApplied(val formattedAmount: String): AlleZaState
    object Reset: AlleZaState
}
