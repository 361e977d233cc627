/*
 * Declares the suspending network calls for the payment cart: submitting a cart with optional
 * add-ons, reading an experiment bucket, cancelling a PTP record, requesting a consultation and
 * streaming banner page state. Most calls return a single ApiResult, while the experiment bucket
 * comes back as a Resource2.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import app.result.ApiResult
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.data.network.soa_api.payment.CancelPtpData
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.zalvara.payments.data.api.model.SubmitCartResponse

interface CartApi {
    /**
     * selectedAddons defaults to an empty list, so callers with no add-ons may leave it out.
     */
    suspend fun submitCart(  productCode: String,
                             discountCode: String,
                             isPTP: Boolean,
                             selectedAddons : List<IAddons> = emptyList()): ApiResult<SubmitCartResponse>

    suspend fun getExperimentBucket(): Resource2<ExperimentBucket>

    suspend fun cancelPtp(cancellationReason: String, recordId: String): ApiResult<CancelPtpData>

    suspend fun requestConsultation(productCode: String, productType: String): ApiResult<RequestConsultationAPIResponse>

    /**
     * Banners come back as a Flow stream of results instead of a single suspend result.
     */
    suspend fun fetchBanners(params: Map<String, String>):Flow<ApiResult<PaymentPageState>>
}
