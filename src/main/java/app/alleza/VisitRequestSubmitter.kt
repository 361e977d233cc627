package app.alleza

import app.result.ApiResult
import com.zalvara.payments.data.api.model.PPVisitRequestModel

/** Sends a payment page visit to the tracking endpoint (PaymentVisitRepository). */
interface VisitRequestSubmitter {
    suspend fun submitVisitRequest(model: PPVisitRequestModel): ApiResult<Unit?>
}
