/*
 * Fetches the member's EMI details once, as soon as the view model is built, and publishes the
 * result through a state flow that starts at Loading. The fetch runs on the IO dispatcher inside
 * viewModelScope, so clearing the view model cancels it. A Success result becomes the
 * supported-banks event, with each bank's options copied into four amount sets. Any other result
 * becomes an error message. setState has no effect here.
 */
package com.zalvara.payments.screens.pp2.mop.emi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alleza.EmiDetailsApi
import app.dispatchers.DispatcherProvider
import app.network.resource.Success
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The EMI section's view model: the member's EMI details (each bank's plans, with their instalments for each choice
 * of add-ons), loaded when the section is first made. No file says what an applied deal changes for EMI: nothing here.
 */
class EMIPaymentViewModel(
    private val emiDetailsApi: EmiDetailsApi,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(), IEMIPaymentViewModel {

    /**
     * The flow is built and its one fetch launched during construction. Collectors see Loading
     * until the result arrives, then that single final event. Nothing here retries.
     */
    override val events: StateFlow<EMIPaymentEvent> = MutableStateFlow<EMIPaymentEvent>(EMIPaymentEvent.Loading).also { events ->
        viewModelScope.launch {
            // Only the network call leaves the main thread; the assignment below resumes on
            // viewModelScope's dispatcher.
            val details = withContext(dispatcherProvider.io) { emiDetailsApi.getEmiDetails() }
            // Only Success yields data; any other resource takes the error branch.
            events.value = if (details is Success) {
                EMIPaymentEvent.SupportedEMIBanks(details.data.banks.map { bank ->
                    EmiBankDetails(bank.bank_name, bank.bank_code, "", bank.emi_options.map {
                        // The four amount sets go to EmiOption by position, each copying
                        // principal, interest, total and monthly EMI. Their order must match the
                        // constructor's order, or amounts end up under the wrong add-on.
                        EmiBankDetails.EmiOption(it.all_addon.let { a -> EmiBankDetails.EmiAmount(a.principal_amount, a.interest, a.total_emi, a.per_month_emi) },
                            it.zalvara_care_addon.let { a -> EmiBankDetails.EmiAmount(a.principal_amount, a.interest, a.total_emi, a.per_month_emi) },
                            it.profile_booster_addon.let { a -> EmiBankDetails.EmiAmount(a.principal_amount, a.interest, a.total_emi, a.per_month_emi) },
                            it.cart_default.let { a -> EmiBankDetails.EmiAmount(a.principal_amount, a.interest, a.total_emi, a.per_month_emi) },
                            it.interest_rate, it.tenure)
                    })
                })
            } else {
                // A fixed text is used when the failed resource carries no message.
                EMIPaymentEvent.ErrorMessage(details.message ?: "Something went wrong! Please try again")
            }
        }
    }

    override fun setState(state: AlleZaState) = Unit
}
