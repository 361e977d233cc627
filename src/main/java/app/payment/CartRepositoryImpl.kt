/*
 * Builds the payment page state as a flow and passes cart submission, PTP cancellation,
 * consultation requests and experiment lookups through to their services. fetchBanners loads the
 * page, and markPtp turns it into either a PTP page fetched from ptpApi or a PP1 page whose addons
 * are still loading. For a successful non-PTP page, fetchAddons then queries addons using the
 * page's discount code, and combineAddonsResult produces the finished PP1 page. Both PP1 states
 * take the plan name from the session state rather than from the page response.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.alleza.AddonsService
import app.alleza.SubmitCartContract
import app.alleza.ConsultationClient
import app.alleza.PaymentPageService
import app.alleza.PtpService
import app.network.resource.Resource2
import app.result.ApiResult
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.android.data.network.soa_api.payment.CancelPtpData
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.RequestConsultationAPIRequest
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.zalvara.payments.data.api.model.SubmitCartResponse
import experiments.ExperimentApi
import payment.state.PaymentSessionState

class CartRepositoryImpl(
  private val addonsApi: AddonsService,
  private val ptpApi: PtpService,
  private val productDetailsApi: PaymentPageService,
  private val paymentPreference: PaymentSessionState,
  private val requestConsultationAPI: ConsultationClient,
  private val submitCartApi: SubmitCartContract,
  private val experimentApi: ExperimentApi,
) : CartApi {

  /**
   * Produces the second PP1 state; an addons error still yields SuccessResult with null addons, so
   * a failed addons call never turns a loaded page into an error, and both branches clear
   * isAddonsLoading.
   */
  private fun combineAddonsResult(
    pp1PageResponse: SuccessResult<PP1PageData>,
    addonsResponse: ApiResult<AddonsProducts>
  ): ApiResult<PaymentPageState> {
    return when (addonsResponse) {
      is ErrorResult -> {
        SuccessResult(
          PaymentPageState.PP1Page(
            data = pp1PageResponse.data.copy(planName = paymentPreference.getPlanName()),
            addonsProducts = null,
            isAddonsLoading = false
          )
        )
      }
      is SuccessResult<AddonsProducts> -> {
        SuccessResult(
          PaymentPageState.PP1Page(
            data = pp1PageResponse.data.copy(planName = paymentPreference.getPlanName()),
            addonsProducts = addonsResponse.data,
            isAddonsLoading = false
          )
        )
      }
    }
  }

  private suspend fun fetchAddons(
    productDetailsResponse: SuccessResult<PP1PageData>
  ): ApiResult<PaymentPageState> {
    // The same page response feeds both the discount parameters and the combined state, so the
    // addons request matches the page shown.
    val map = buildDiscountParams(productDetailsResponse)
    val addonsResponse = addonsApi.getAddonsProducts(map)
    return combineAddonsResult(productDetailsResponse, addonsResponse)
  }

  private fun buildDiscountParams(
    productDetailsResponse: ApiResult<PP1PageData>
  ): Map<String, String> {
    val discountCode = productDetailsResponse.data?.discountCode
    // A null or blank code sends an empty map: discountCode "" gives {} while "SAVE10" gives
    // {"discount_code" to "SAVE10"}.
    return if (!discountCode.isNullOrBlank()) {
      mapOf("discount_code" to discountCode)
    } else {
      emptyMap()
    }
  }

  private suspend fun markPtp(
    pp1PageResponse: ApiResult<PP1PageData>
  ): ApiResult<PaymentPageState> {
    // An error is rebuilt as an ApiResult<PaymentPageState>, keeping its error, code and
    // exception.
    return when (pp1PageResponse) {
      is SuccessResult -> handleSuccessResult(pp1PageResponse)
      is ErrorResult -> ErrorResult(error = pp1PageResponse.error,
        code = pp1PageResponse.code, exception = pp1PageResponse.exception)
    }
  }

  private suspend fun handleSuccessResult(
    pp1PageResponse: SuccessResult<PP1PageData>
  ): ApiResult<PaymentPageState> {
    // For a PTP page the PP1 data is dropped, and the result depends only on ptpApi, so a PTP
    // error becomes the first emission even though the page loaded.
    if (pp1PageResponse.data.isPTP) {
      return fetchPtp()
    }
    return SuccessResult(handlePP1State(pp1PageResponse))
  }

  private suspend fun fetchPtp(): ApiResult<PaymentPageState> {
    val ptpResponse = ptpApi.getPtp()
    return when (ptpResponse) {
      is SuccessResult -> SuccessResult(PaymentPageState.PTPPage(ptpResponse.data))
      is ErrorResult -> ErrorResult(error = ptpResponse.error,
        code = ptpResponse.code, exception = ptpResponse.exception)
    }
  }

  private fun handlePP1State(
    pp1PageResponse: SuccessResult<PP1PageData>
  ): PaymentPageState.PP1Page {
    val updatedValue = pp1PageResponse.data.copy(
      planName = paymentPreference.getPlanName()
    )
    // This first state has no addons and marks them loading, while the later addons emission
    // clears the flag.
    return PaymentPageState.PP1Page(
      data = updatedValue,
      addonsProducts = null,
      isAddonsLoading = true,
    )
  }

  override suspend fun submitCart(
    productCode: String,
    discountCode: String,
    isPTP: Boolean,
    selectedAddons: List<IAddons>
  ): ApiResult<SubmitCartResponse> {
    // Only each selected addon's code is sent, in list order.
    return submitCartApi.submitCart(
      productCode = productCode,
      discountCode = discountCode,
      isPTP = isPTP,
      addonProducts = selectedAddons.map { it.code }
    )
  }

  override suspend fun getExperimentBucket(): Resource2<ExperimentBucket> {
    // Member login and access token are read from the session state at call time, not cached here.
    val response = experimentApi.fetchExperiments(
      analyticalIds = listOf("CA001126"),
      cIds = emptyList(),
      memberLogin = paymentPreference.getMemberLogin(),
      accessToken = paymentPreference.getAccessToken(),
    )
    // The mapper takes the first campaign's bucket and can throw when the campaign map is empty or
    // the bucket is null.
    return response.map(ExperimentBucketMapper)
  }

  override suspend fun cancelPtp(
    cancellationReason: String,
    recordId: String
  ): ApiResult<CancelPtpData> {
    return ptpApi.cancelPtp(cancellationReason, recordId)
  }

  override suspend fun requestConsultation(
    productCode: String,
    productType: String
  ): ApiResult<RequestConsultationAPIResponse> {
    val requestBody = RequestConsultationAPIRequest(
      productType = productType,
      productCode = productCode
    )
    return requestConsultationAPI.requestConsultation(requestBody)
  }

  // Emits the page state first; for a successful non-PTP page, the page with its addons follows.
  override suspend fun fetchBanners(
    params: Map<String, String>
  ): Flow<ApiResult<PaymentPageState>> = flow {
    val productDetailsResponse = productDetailsApi.fetchPaymentPage(params)
    emit(markPtp(productDetailsResponse))
    // Error and PTP pages end the flow after one emission, while a successful non-PTP page emits
    // twice: first loading, then with addons.
    if (productDetailsResponse !is SuccessResult) return@flow
    if (productDetailsResponse.data.isPTP) return@flow
    emit(fetchAddons(productDetailsResponse))
  }
}
