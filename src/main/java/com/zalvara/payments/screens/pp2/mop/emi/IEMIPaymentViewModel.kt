package com.zalvara.payments.screens.pp2.mop.emi

import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import kotlinx.coroutines.flow.Flow

/** The EMI section's view model: the banks offering EMI for the cart, and the deal the step has applied. */
interface IEMIPaymentViewModel {
    val events: Flow<EMIPaymentEvent>

    fun setState(state: AlleZaState)
}
