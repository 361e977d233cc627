/*
 * Drives the cart sheet: on creation it fetches PtpResponseData, maps it through CartDetailsMapper
 * and posts both together as CartUiState. submitReason cancels a record and verifyPayment chooses
 * where the sheet goes next. All work runs on dispatchers.networkIO in viewModelScope, and results
 * reach the view only through posted state and CartSheetEvent values. verifyPayment reads the
 * response stored in state, so loadPtpData must have posted first.
 */
package app.cart

import androidx.lifecycle.viewModelScope

import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful

import app.viewmodel.BaseViewModel

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.evvitix.helpers.arch.Status

import kotlinx.coroutines.launch

import payment.ptp.repository.PtpRepository

class PtpCartViewModel(
        private val ptpRepo: PtpRepository,
        private val dispatchers: AppCoroutineDispatchers,
        private val ptpDataParser: CartDetailsMapper,
        private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase
) : BaseViewModel<CartUiState, CartSheetEvent>() {

    /**
     * Loading starts as soon as the view model is built, so the view needs no separate load call.
     */
    init {
        loadPtpData()
    }

    fun submitReason(reason: String, recordId: String?) {
        viewModelScope.launch(dispatchers.networkIO) {
            // A missing record id fails at once, with no loading event and no repository call.
            if (recordId == null) {
                event.postValue(ShowFailure)
                return@launch
            }
            event.postValue(ShowLoading)
            val response = ptpRepo.cancelPtp(recordId = recordId, reason = reason)
            // A null response or any status other than SUCCESS both end as OnOrderCancelled(null).
            if (response?.status == Status.SUCCESS)
                event.postValue(OnOrderCancelled("success"))
            else
                event.postValue(OnOrderCancelled(null))
        }
    }

    fun loadPtpData() {
        viewModelScope.launch(dispatchers.networkIO) {
            val data: PtpResponseData? = ptpRepo.fetchPtpData()
            // If the fetch yields null, nothing is posted and state keeps its earlier value or
            // stays unset.
            data?.let {
                state.postValue(CartUiState(it, ptpDataParser.toCartDetails(it)))
            }
        }
    }

    fun verifyPayment() {
        viewModelScope.launch(dispatchers.networkIO) {
            event.postValue(ShowLoading)
            when (val response = ptpRepo.fetchExperimentBucket()) {
                is Success -> {
                    // Throws if no CartUiState has been posted yet, for example when fetchPtpData
                    // returned null.
                    val ptpResponseData = requireNotNull(state.value?.ptpResponseData)
                    // Only bucket B together with shouldRedirectToMSite dismisses the sheet; any
                    // other combination moves on to the page check.
                    if (response.data == ExperimentBucket.B && ptpResponseData.shouldRedirectToMSite) {
                        event.postValue(DismissSheet)
                    } else {
                        // From the order summary page, the consumption sheet opens with just the
                        // product code and currency; elsewhere, the whole response goes to the
                        // payment page.
                        if (consumptionPaymentFlowUseCase.pageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                            event.postValue(ShowConsumptionBottomSheet(ptpResponseData.product_code, ptpResponseData.currency))
                        } else {
                            event.postValue(NavigateToPaymentPage(ptpResponseData))
                        }
                    }
                }
                is NetworkError -> event.postValue(ShowFailure)
                is Unsuccessful -> event.postValue(ShowFailure)
                is Loading -> {
                }
            }
        }
    }


}
