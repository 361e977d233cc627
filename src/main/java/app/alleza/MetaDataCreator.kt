/*
 * Declares one suspending call that submits a PPVisitRequestModel and returns ApiResult<Unit>.
 */
package app.alleza

import com.zalvara.payments.data.api.model.PPVisitRequestModel

import app.result.ApiResult

interface MetaDataCreator {
    suspend fun submitVisitRequest(requestModel: PPVisitRequestModel): ApiResult<Unit>
}
